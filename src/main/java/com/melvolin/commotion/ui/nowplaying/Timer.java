package com.melvolin.commotion.ui.nowplaying;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A timer that notifies listeners when OnStart and OnComplete are called.
 * This is a simple State machines that has 4 states
 * 1. Ready - not started
 * 2. Started - started, not completed
 * 3. Complete - started and completed
 * 4. Cancelled - started, not completed
 *
 *
 * This is a one time timer.
 * To get accurate callbacks, a Handler is required to execute on the Main Thread.
 */
public class Timer {
    private static final int STATE_READY = 0;
    private static final int STATE_STARTED = 1;
    private static final int STATE_COMPLETE = 2;
    private static final int STATE_CANCELED = 3;

    /**
     * Listener interface for Timer callbacks.
     */
    public interface Listener {
        void onStarted();
        void onCanceled();
        void onComplete();
    }

    private final int mDuration;
    private final android.os.Handler mHandler;
    /**
     * Compare-and-set on this state makes start, cancel and complete take effect at most once
     * each.
     */
    private final AtomicInteger mState;
    private Listener mListener;

    /**
     * Constructor
     * @param duration - the duration of the timer
     * @param handler - the handler responsible for running the timer
     */
    public Timer(int duration, android.os.Handler handler) {
        mState = new AtomicInteger(STATE_READY);
        mDuration = duration;
        mHandler = handler;
    }

    /**
     * Sets a callback listener on this timer
     * @param listener - the callback listener
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Creates a new instance of the Timer with the specified duration
     * @param duration - the duration of the timer
     * @return A new instance of the Timer class
     */
    public static Timer create(int duration) {
        return new Timer(duration, new android.os.Handler(Looper.getMainLooper()));
    }

    /**
     * Checks if the timer is in a running state
     * @return True if is running, false otherwise
     */
    public Boolean isRunning() {
        return mState.get() == STATE_STARTED;
    }

    // Runs in main loop when delay is reached
    private void complete() {
        // The state check makes the posted callback do nothing if cancel already ran, although it
        // is never removed from the handler.
        if (mState.compareAndSet(STATE_STARTED, STATE_COMPLETE)
                && mListener != null) {
            mListener.onComplete();
        }
    }

    /**
     * Starts the timer
     */
    public void start() {
        if (mState.compareAndSet(STATE_READY, STATE_STARTED)) {
            // The completion is posted before onStarted runs, so a cancel made inside onStarted
            // still wins over completion.
            mHandler.postDelayed(this::complete, mDuration);
            if (mListener != null) {
                mListener.onStarted();
            }
        }
    }

    /**
     * Cancels the timer
     */
    public void cancel() {
        // Canceling in the ready, complete or canceled state does nothing and notifies no
        // listener.
        if (mState.compareAndSet(STATE_STARTED, STATE_CANCELED)
                && mListener != null) {
            mListener.onCanceled();
        }
    }
}
