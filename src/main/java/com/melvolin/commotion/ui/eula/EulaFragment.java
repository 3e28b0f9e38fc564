/*
 * Drives the EULA screen. onCreate starts a load on the view model, and onViewCreated binds that
 * view model into the layout once the view exists. getViewModelClass and getLayoutId supply the
 * view model type and layout used by the CommotionFragment base.
 */
package com.melvolin.commotion.ui.eula;

import android.os.Bundle;
import android.view.View;

import com.melvolin.commotion.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the EULA text with a confirmation checkbox and an accept button; accepting is saved in
 * the app state, from which the launch flow goes on.
 */
@AndroidEntryPoint
public class EulaFragment extends Hilt_EulaFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading in onCreate rather than onViewCreated runs it once per fragment instance, not
        // once per view.
        mViewModel.load();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With the view lifecycle owner set, LiveData bound in the layout updates with the view
        // and stops with it, not with the fragment.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected Class<EulaViewModel> getViewModelClass() {
        return EulaViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.eula_fragment_layout;
    }
}
