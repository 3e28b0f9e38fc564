/*
 * Connects the view model in onCreate and disconnects it in onDestroy, so the connection follows
 * the fragment's life, not its view's. The layout is bound in onViewCreated each time a view is
 * created. A non-null ad that appears is recorded as viewed, in the same way as in the activity.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The Now Playing content of NowPlayingActivity as a fragment, with its own view model and
 * connection to StreamingService.
 */
@AndroidEntryPoint
public class NowPlayingFragment extends Hilt_NowPlayingFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.now_playing_fragment;
    }

    @Override
    protected Class<NowPlayingViewModel> getViewModelClass() {
        return NowPlayingViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An ad counts as viewed when it is shown.
        mViewModel.displayAd.observe(this, ad -> {
            if (ad != null) mViewModel.recordAdView(ad);
        });

        // The application context is passed, not the fragment's wrapped context, so no fragment
        // context is kept by the view model.
        mViewModel.connect(requireContext().getApplicationContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(new Handler(mViewModel));
        // The view's lifecycle owner stops binding updates when the view is destroyed, even while
        // the fragment itself lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewModel.disconnect();
    }
}
