/*
 * Shows one image, whose URL arrives as an intent extra, and lets the user tap the image to toggle
 * a close button that finishes the activity. getLaunchIntent builds the intent, and onCreate binds
 * the URL into the layout and wires both click listeners. Showing the button fades it in and
 * schedules an automatic hide after 5000 ms on a main-thread handler. Toggling and onDestroy both
 * cancel that pending hide first.
 */
package com.melvolin.commotion.ui.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ImageActivityLayoutBinding;

public class ImageActivity extends AppCompatActivity {

    private static final String IMAGE_URL_EXTRA = "com.melvolin.commotion.IMAGE_URL_EXTRA";
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static Intent getLaunchIntent(Context context, String imageUrl) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(IMAGE_URL_EXTRA, imageUrl);
        return intent;
    }

    private ImageActivityLayoutBinding mBinding;
    /**
     * Held in one field so that removeCallbacks matches the same instance postDelayed posted,
     * since the handler compares runnables by identity; a fresh method reference on each call
     * would never be removed.
     */
    private final Runnable mHideCloseButton = this::hideCloseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.image_activity_layout);
        mBinding.setImageUrl(getIntent().getStringExtra(IMAGE_URL_EXTRA));
        mBinding.imageView.setOnClickListener(view -> toggleCloseButton());
        mBinding.closeButton.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending auto-hide so it cannot run against the binding after the activity is
        // gone.
        mHandler.removeCallbacks(mHideCloseButton);
    }

    private void toggleCloseButton() {
        // Cancels any earlier timer so that an old hide cannot cut short a button that was just
        // shown again.
        mHandler.removeCallbacks(mHideCloseButton);
        if (mBinding.closeButton.getVisibility() == View.VISIBLE) {
            hideCloseButton();
        } else {
            showCloseButton();
        }
    }

    private void showCloseButton() {
        mBinding.closeButton.setVisibility(View.VISIBLE);
        // Resets alpha to 0 so the fade always starts from transparent, even if a fade-out left it
        // part-way.
        mBinding.closeButton.setAlpha(0);
        mBinding.closeButton.animate()
                .alpha(1)
                .start();

        // The closeButton stays visible for 5000 ms unless the user toggles it sooner.
        mHandler.postDelayed(mHideCloseButton, 5000);
    }

    private void hideCloseButton() {
        mBinding.closeButton.setVisibility(View.INVISIBLE);
        mBinding.closeButton.animate()
                .alpha(0)
                .start();
    }
}
