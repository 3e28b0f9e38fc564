/*
 * Wraps a click listener and drops clicks that come within 1250 ms of the last click passed
 * through. Dropped clicks do not restart the window: after an accepted click at 1000 ms, a click
 * at 2000 is dropped and one at 2300 passes.
 */
package com.melvolin.commotion.ui.shared;

import android.view.View;

import java.util.Date;

public class ThrottledOnClickListener implements View.OnClickListener {

    private static final long CLICK_THROTTLE_MS = 1250;

    private long mLastClickTime;
    private boolean mFirstClick = true;
    private final View.OnClickListener mWrappedListener;

    public ThrottledOnClickListener(View.OnClickListener listener) {
        mWrappedListener = listener;
    }

    private boolean shouldThrottleClick(long clickTime) {
        // The first click always passes, whatever the clock shows.
        return !mFirstClick && (clickTime - mLastClickTime) < CLICK_THROTTLE_MS;
    }

    @Override
    public void onClick(View view) {
        long now = (new Date()).getTime();
        if (!shouldThrottleClick(now)) {
            mLastClickTime = now;
            mFirstClick = false;
            mWrappedListener.onClick(view);
        }
    }
}
