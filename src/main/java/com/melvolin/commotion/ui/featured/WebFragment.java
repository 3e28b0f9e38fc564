/*
 * Shows one web page in a WebView, taking its URL, name and type from the fragment arguments that
 * create stores. onCreateView wires up a progress bar and the WebView clients, and onStart loads
 * the URL unless the page has already finished loading. The clients then drive the bar from
 * progress callbacks and, for WEB_VIDEO pages, strip autoplay once loading finishes. setStation
 * must be called before the view is created for the bar to take the station's tint.
 */
package com.melvolin.commotion.ui.featured;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionChromeClient;
import com.melvolin.commotion.util.Utils;

public class WebFragment extends Fragment {

    private static final String TAG = WebFragment.class.getSimpleName();

    /**
     * Values for the type argument; only WEB_VIDEO changes behaviour, by removing autoplay after
     * each page finish.
     */
    public static final int WEB_PAGE = -1;
    public static final int WEB_VIDEO = -2;

    /**
     * True between onPageFinished and the next onPageStarted; onStart checks it so that a stop and
     * start with the view still alive does not reload the page.
     */
    private boolean mPageLoaded;
    private int mPageLoadingProgress;
    private ContentLoadingProgressBar mContentLoadingProgressBar;
    private WebView mWebView;
    private Station mStation;
    private ColorStateList mProgressBarColorStateList;

    public void setStation(Station station) {
        mStation = station;
    }

    public String getName() {
        return requireArguments().getString("name");
    }

    public String getUrl() {
        return requireArguments().getString("url");
    }

    public int getType() {
        return requireArguments().getInt("type");
    }

    /**
     * Builds the tint once and caches it, so a later call with a different station still returns
     * the first station's colour. The single empty state set matches every view state, so the
     * colour applies in all states.
     */
    public ColorStateList getProgressBarColorStateList(Station station) {
        if (mProgressBarColorStateList == null) {
            mProgressBarColorStateList = new ColorStateList(
                    new int[][]{new int[]{}},
                    new int[]{station.getTintColor()}
            );
        }
        return mProgressBarColorStateList;
    }

    public static WebFragment create(String name, String url, int type) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("url", url);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.web_layout, container, false);
        // Reset with each new view so that the fresh WebView is loaded in onStart even if an
        // earlier view had finished loading.
        mPageLoadingProgress = 0;
        mPageLoaded = false;
        mContentLoadingProgressBar = root.findViewById(R.id.progress_bar);
        // Without a station set beforehand, the bar keeps its default tint.
        if (mStation != null) {
            mContentLoadingProgressBar.setEnabled(true);
            mContentLoadingProgressBar.setProgressTintList(getProgressBarColorStateList(mStation));
        }
        mWebView = root.findViewById(R.id.web_view);

        if (mWebView != null) {
            mWebView.setWebChromeClient(getWebChromeClient());
            mWebView.setWebViewClient(getWebViewClient());

            Utils.configureWebSettings(requireContext(), mWebView.getSettings());
        }

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mPageLoaded) {
            mWebView.loadUrl(getUrl());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding resume and pause lets the WebView restart and suspend its own processing
        // along with the fragment.
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Passing false clears only the in-memory cache and keeps disk files; loading
            // about:blank then replaces the current page before the reference is dropped.
            mWebView.clearHistory();
            mWebView.clearCache(false);
            mWebView.loadUrl("about:blank");
            mWebView = null;
        }
    }

    private void disableAutoplay() {
        if (mWebView == null) return;
        // Runs a script in the page that removes the autoplay attribute from the first video
        // element in the document.
        mWebView.loadUrl("javascript:(function() { var element = document.getElementsByTagName('video')[0];element.removeAttribute('autoplay');})()");
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl().equals(Uri.parse(getUrl()))) {
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageLoaded = false;
                // Each new page restarts the bar from zero and shows it.
                mContentLoadingProgressBar.setProgress(0);
                mContentLoadingProgressBar.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mPageLoaded = true;
                // Jumps the bar to full and hides it; because mPageLoaded is now true, a later
                // onStart will not reload.
                mContentLoadingProgressBar.animate();
                mContentLoadingProgressBar.setProgress(100);
                mContentLoadingProgressBar.hide();

                if (getType() == WEB_VIDEO) {
                    disableAutoplay();
                }
            }
        };
    }

    private WebChromeClient getWebChromeClient() {
        return new CommotionChromeClient(requireActivity()) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100, the same scale that onPageFinished fills to.
                mPageLoadingProgress = newProgress;
                mContentLoadingProgressBar.setProgress(mPageLoadingProgress);
            }
        };
    }
}
