/*
 * onCreate binds the view model and a Handler to the layout, records an ad view whenever the
 * displayed ad changes to a non-null value, and connects the view model. onDestroy disconnects it,
 * so each connect is paired with a disconnect over one activity instance.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.os.Bundle;

import com.melvolin.commotion.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The Now Playing screen: the station's current song with votes and favorite, the album art,
 * playback and volume, and a timed ad card. It controls StreamingService through the view model.
 */
@AndroidEntryPoint
public class NowPlayingActivity extends Hilt_NowPlayingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.toolbar.setNavigationOnClickListener(view -> finishAfterTransition());

        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(new Handler(mViewModel));
        mBinding.setLifecycleOwner(this);

        // An ad counts as viewed when it is shown.
        mViewModel.displayAd.observe(this, ad -> {
            if (ad != null) mViewModel.recordAdView(ad);
        });

        // The application context, as the view model keeps its media browser beyond this activity.
        mViewModel.connect(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including recreation after a rotation; the new instance's
        // onCreate connects again.
        mViewModel.disconnect();
    }

    @Override
    protected Class<NowPlayingViewModel> getViewModelClass() {
        return NowPlayingViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.now_playing_activity;
    }
}
