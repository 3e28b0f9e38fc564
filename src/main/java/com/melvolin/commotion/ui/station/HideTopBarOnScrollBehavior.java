/*
 * Tracks whether the bar is hidden and starts one translation animation per change of direction:
 * consumed downward scroll moves it up by its own height, consumed upward scroll returns it to 0.
 * Any running animation is cancelled first so two never fight over translationY.
 */
package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Slides the app bar up out of view while the content scrolls down and back down when it scrolls
 * up; set on app_bar_layout in station_activity. The top counterpart of
 * HideBottomBarOnScrollBehavior.
 */
public class HideTopBarOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private static final int ANIMATION_DURATION = 175;

    /**
     * Reflects the target of the last animation started, not the view's position mid-animation.
     */
    private boolean mHidden = false;
    private ViewPropertyAnimator mCurrentAnimator;

    public HideTopBarOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target,
                                       int axes, int type) {
        // Declines horizontal nested scrolls, so only vertical ones reach onNestedScroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                               @NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // Uses only consumed distance, so leftover scroll at the list's ends does not toggle the
        // bar.
        if (dyConsumed > 0) {
            // A 56-pixel-high bar goes to translationY -56, fully above its resting place.
            slideTo(child, -child.getHeight(), true);
        } else if (dyConsumed < 0) {
            manualSlideDown(child);
        }
    }

    /**
     * Brings the bar back into view, whatever the scroll did.
     */
    public void manualSlideDown(V child) {
        slideTo(child, 0, false);
    }

    private void slideTo(V child, int translationY, boolean hidden) {
        // Further scroll events in the same direction stop here, so the running animation is not
        // restarted.
        if (mHidden == hidden) return;
        mHidden = hidden;
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }
        mCurrentAnimator = child.animate().translationY(translationY).setDuration(ANIMATION_DURATION);
    }
}
