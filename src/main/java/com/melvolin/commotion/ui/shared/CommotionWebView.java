/*
 * WebView subclass with no added behaviour, usable as a layout tag.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of web_layout; WebFragment and PromotedFragment configure it.
 */
public class CommotionWebView extends WebView {

    /**
     * Layout inflation calls this two-argument constructor.
     */
    public CommotionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
