/*
 * Keeps the Material hide-on-scroll motion for the bar and adds a public way to force it back into
 * view.
 */
package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

/**
 * Slides the bottom navigation out while the content scrolls down and back in when it scrolls up;
 * set on bottom_navigation_view in station_activity.
 */
public class HideBottomBarOnScrollBehavior<V extends View> extends HideBottomViewOnScrollBehavior<V> {

    public HideBottomBarOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Brings the bar back into view, whatever the scroll did.
     */
    public void manualSlideUp(V child) {
        // Runs the parent's slideUp, which animates the bar back to its resting position.
        slideUp(child);
    }
}
