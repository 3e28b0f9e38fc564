/*
 * Base class that holds one current state and lets subclasses change it only through moves that
 * isValidTransition accepts. Each move checks the target, runs an optional transition action that
 * receives the old state, then stores the new state and notifies the listener. setInitialState can
 * succeed only once; a later call throws.
 */
package com.melvolin.commotion.util;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CommotionStateMachine<V> {

    private static final String TAG = "CommotionStateMachine";

    private V mCurrentState;

    private CommotionStateMachine.OnStateChangedListener<V> mStateChangeListener;

    protected abstract boolean isValidTransition(@NonNull V oldState, @NonNull V newState);

    public void setStateChangeListener(CommotionStateMachine.OnStateChangedListener<V> stateChangeListener) {
        mStateChangeListener = stateChangeListener;
    }

    public V getState() {
        return mCurrentState;
    }

    protected void setInitialState(@NonNull V initalState, @Nullable CommotionStateMachine.Transition<V> transition) throws IllegalStateException {
        if (mCurrentState != null) {
            throw new IllegalStateException("Tried to set initial state multiple times.");
        }
        try {
            if (transition != null) {
                // No state exists yet, so the transition always receives null here.
                transition.execute(mCurrentState);
            }
            mCurrentState = initalState;
            didMoveToState(initalState);
        } catch (Throwable e) {
            Log.e(TAG, "Failed to execute state transition: ", e);
            return;
        }
    }

    protected void moveToState(@NonNull V newState, @Nullable CommotionStateMachine.Transition<V> transition) throws IllegalStateException {
        synchronized (this) {
            // Moving to the current state returns at once, skipping both the check and the
            // transition.
            if (mCurrentState == newState) {
                return;
            }
            // An invalid target throws IllegalStateException here, outside the try, so the
            // exception reaches the caller.
            willMoveToState(newState);
            try {
                if (transition != null) {
                    transition.execute(mCurrentState);
                }
                mCurrentState = newState;
                didMoveToState(newState);
            } catch (Throwable e) {
                Log.e(TAG, "Failed to execute state transition: ", e);
                return;
            }
        }
    }

    protected void moveToState(@NonNull V newState) throws IllegalStateException {
        moveToState(newState, null);
    }

    /**
     * Checks the transition without throwing, so callers can skip a move that would fail.
     */
    protected Boolean canMoveToState(V newState) {
        return isValidTransition(mCurrentState, newState);
    }

    private void willMoveToState(@NonNull V newState) throws IllegalStateException {
        if (!isValidTransition(mCurrentState, newState)) {
            throw new IllegalStateException(String.format("Unable to move from state: %s -> %s", mCurrentState, newState));
        }
    }

    private void didMoveToState(@NonNull V newState) {
        if (mStateChangeListener != null) {
            // During moveToState the listener runs on the calling thread while the object's lock
            // is held.
            mStateChangeListener.onStateChanged(newState);
        }
    }

    public interface OnStateChangedListener<V> {
        public void onStateChanged(@NonNull V newState);
    }

    public interface Transition<V> {
        public void execute(@Nullable V oldState) throws Throwable;
    }
}
