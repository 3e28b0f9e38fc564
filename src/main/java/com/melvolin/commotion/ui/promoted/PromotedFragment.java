/*
 * Shows the active station's promoted web page in a WebView, with a loading bar tinted in the
 * station colour. While the fragment is started it observes two values from the view model. From
 * the station it tints the bar and copies the WebView's progress until a page has finished. From
 * promotedModule it loads the WebModule URL. The WebView callbacks drive the bar: start resets and
 * shows it, progress updates it, and finish fills and hides it. For video player modules, finish
 * also removes autoplay from the page. mPageLoaded and mLoadedUrl are shared between the callbacks
 * and the observers.
 */
package com.melvolin.commotion.ui.promoted;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.config.WebModule;
import com.melvolin.commotion.ui.shared.CommotionChromeClient;
import com.melvolin.commotion.util.Utils;

public class PromotedFragment extends Hilt_PromotedFragment {
    private static final String TAG = "PromotedFragment";

    private WebView mWebView;

    /**
     * Latest progress value from 0 to 100. It is written by both the chrome client and the station
     * observer.
     */
    private int mPageLoadingProgress;
    /**
     * False after view creation and after each onPageStarted, true after onPageFinished. Both
     * observers return early while it is true.
     */
    private boolean mPageLoaded;
    /**
     * URL last requested from the promoted module, so a re-emission of the same module is skipped.
     */
    private String mLoadedUrl;

    private ContentLoadingProgressBar mContentLoadingProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // mBinding is set by super.onCreateView, so these reads must come after that call.
        mContentLoadingProgressBar = mBinding.progressBar;
        // The fragment object can outlive its view. Resetting the flag here stops a leftover true
        // from making the observers skip the first load in the new WebView.
        mPageLoaded = false;
        mWebView = mBinding.webView;
        // Both clients are attached before the onStart observers can call loadUrl, so the first
        // page's start, progress and finish events reach the bar.
        mWebView.setWebChromeClient(getWebChromeClient());
        mWebView.setWebViewClient(getWebViewClient());

        Utils.configureWebSettings(requireContext(), mWebView.getSettings());

        return view;
    }

    @Override
    protected Class<PromotedViewModel> getViewModelClass() {
        return PromotedViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_layout;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Observers are added in onStart and removed in onStop, so a stop and start cycle does not
        // register them twice.
        mViewModel.station.observe(this, station -> {
            if (mPageLoaded) {
                return;
            }

            // Update Progressbar
            mPageLoadingProgress = mWebView.getProgress();

            mBinding.progressBar.setEnabled(true);
            mBinding.progressBar.setProgress(mPageLoadingProgress);

            // One state set with no states matches every view state, so the bar shows the
            // station's tint colour whatever its state.
            mBinding.progressBar.setProgressTintList(new ColorStateList(
            new int[][]{new int[0]},
                    new int[]{ station.getTintColor()})
            );
        });

        mViewModel.promotedModule.observe(this, module -> {
            // Skips a re-emission only after the page has finished and the URL equals the last one
            // requested. If the same URL arrives while the page is still loading, it passes this
            // check and is loaded again.
            if (mPageLoaded && module != null && module.config instanceof WebModule
                    && TextUtils.equals(((WebModule) module.config).url, mLoadedUrl)) {
                return;
            }

            if (module == null) {
                return;
            }

            // Modules whose config is not a WebModule are ignored, and whatever page is already
            // shown stays.
            if (module.config instanceof WebModule) {
                WebModule config = (WebModule) module.config;
                // The URL is recorded before loading, so the skip check above can compare against
                // it once onPageFinished sets mPageLoaded.
                mLoadedUrl = config.url;
                mBinding.webView.loadUrl(config.url);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewModel.station.removeObservers(this);
        mViewModel.promotedModule.removeObservers(this);
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.clearHistory();
            // Passing false clears only the in-memory cache and keeps the cache files on disk.
            mWebView.clearCache(false);
            // The blank page leaves the WebView showing nothing before the field is cleared.
            mWebView.loadUrl("about:blank"); // clears WebView by blank page.
            mWebView = null;
        }

        super.onDestroy();
    }

    /**
     * Runs JavaScript in the current page to remove the autoplay attribute from the first video
     * element only.
     */
    private void disableAutoplay() {
        mWebView.loadUrl("javascript:(function() { " +
                "var element = document.getElementsByTagName('video')[0];" +
                "element.removeAttribute('autoplay');})()"
        );
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageLoaded = false;

                // Init Progressbar and then show.
                mContentLoadingProgressBar.setProgress(0);
                mContentLoadingProgressBar.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mPageLoaded = true;

                // Update Progressbar and then hide.
                mContentLoadingProgressBar.animate();
                mContentLoadingProgressBar.setProgress(100);
                mContentLoadingProgressBar.hide();

                // Reads the module's current value rather than the one that started the load, so
                // the type check follows the latest emission.
                Module promotedModule = mViewModel.promotedModule.getValue();
                if (promotedModule != null && promotedModule.type == Module.Type.VIDEO_PLAYER) {
                    disableAutoplay();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets this WebView load every link the user follows, instead of
                // passing the URL to another app.
                return false;
            }
        };
    }

    private WebChromeClient getWebChromeClient() {
        return new CommotionChromeClient(requireActivity()) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The value is stored as well, so the field stays in step with the bar.
                mPageLoadingProgress = newProgress;
                mContentLoadingProgressBar.setProgress(mPageLoadingProgress);
            }
        };
    }
}
