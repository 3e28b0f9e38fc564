/*
 * Shows the splash layout bound to a SplashViewModel and tells an optional listener when the view
 * model reports the display as complete. Any value arriving on splashScreen starts the display
 * clock. The view model keeps only the first start time, so later emissions change nothing.
 */
package com.melvolin.commotion.ui.splash;

import android.os.Bundle;
import android.view.View;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SplashActivityBinding;

import java.util.Date;

public class SplashFragment extends Hilt_SplashFragment {

    /**
     * Stays null until setOnCompleteListener is called. If completion arrives while this is null,
     * nobody is told.
     */
    OnCompleteListener mOnCompleteListener;

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        mOnCompleteListener = onCompleteListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Even a null value, meaning the station has no splash, starts the clock. In that case the
        // view model ends the display immediately.
        mViewModel.splashScreen.observe(this, splashScreen -> mViewModel.setDisplayStart(new Date()));
        mViewModel.displayComplete.observe(this, displayComplete -> {
            // Only a true value reaches the listener. A false value is ignored.
            if (!displayComplete) return;
            if (mOnCompleteListener != null) mOnCompleteListener.onComplete();
        });
    }

    @Override
    protected Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting the owner lets layout expressions observe the view model's LiveData fields.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
