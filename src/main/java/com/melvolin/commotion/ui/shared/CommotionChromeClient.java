/*
 * Lays a page's custom view over the whole activity window and hides the status bar, then undoes
 * both when the page leaves. The view and its callback are held between the two calls.
 */
package com.melvolin.commotion.ui.shared;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * Chrome client of the app's web views: shows a page's full-screen video over the activity's
 * window until the page leaves full screen.
 */
public class CommotionChromeClient extends WebChromeClient {

    private final Activity mActivity;
    private View mCustomView;
    /**
     * Kept so onHideCustomView can tell the page its view is gone.
     */
    private CustomViewCallback mCustomViewCallback;

    public CommotionChromeClient(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one full-screen view at a time; a second request is refused at once.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        mCustomViewCallback = callback;
        ((FrameLayout) mActivity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FLAG_FULLSCREEN hides the status bar while the view covers the window.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onHideCustomView() {
        // A hide with nothing shown does nothing, so repeated or stray calls are ignored.
        if (mCustomView == null) return;
        ((FrameLayout) mActivity.getWindow().getDecorView()).removeView(mCustomView);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mCustomView = null;
        // The page is told only after the view is removed and the flag cleared.
        mCustomViewCallback.onCustomViewHidden();
        mCustomViewCallback = null;
    }
}
