/*
 * Runs a CountDownTimer over the 30 s recording limit with one-second ticks and publishes a value
 * on each tick as LiveData. When counting DOWN it publishes the milliseconds left; when counting
 * UP, the milliseconds elapsed. When the timer finishes it publishes the full limit. Only one
 * count runs at a time, and stop cancels the count and publishes mDuration.
 */
package com.melvolin.commotion.ui.shared;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class AudioRecordingTimer {

    private static final String TAG = "AudioRecordingTimer";

    /**
     * count accepts only these two values and throws IllegalArgumentException for any other int.
     */
    static final int UP = 1;
    static final int DOWN = -1;

    private final CountDownTimer mTimer = new CountDownTimer(
            AudioRecorderFragment.MAX_RECORDING_DURATION,
            1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long value = millisUntilFinished;

            // Example: a tick at 27,000 ms left publishes 27,000 and sets mDuration to 30,000 −
            // 27,000 + 1,000 = 4,000.
            if (mDirection == DOWN) {
                mDuration = AudioRecorderFragment.MAX_RECORDING_DURATION - millisUntilFinished
                        + 1000; // The first tick is 1s off
            } else if (mDirection == UP) {
                // Example: a tick at 27,000 ms left publishes 3,000 ms elapsed. mDuration is not
                // touched in this branch.
                value = AudioRecorderFragment.MAX_RECORDING_DURATION - millisUntilFinished;
            }

            mCountdownData.setValue(value);
        }

        @Override
        public void onFinish() {
            // Publishes 30,000 in either direction. mCounting stays true afterwards, so count
            // throws until stop is called.
            mCountdownData.setValue(AudioRecorderFragment.MAX_RECORDING_DURATION);
        }
    };

    /**
     * Updated only by DOWN ticks and never reset, so stop after an UP count publishes 0 or the
     * last DOWN value.
     */
    private long mDuration = 0;
    private int mDirection = DOWN;
    private boolean mCounting = false;
    private final MutableLiveData<Long> mCountdownData = new MutableLiveData<>();

    /**
     * setValue must run on the main thread, so the timer has to be built there; it starts by
     * publishing 0.
     */
    public AudioRecordingTimer() {
        // Init timer
        mCountdownData.setValue(mDuration);
    }

    public void count(int direction) throws IllegalStateException, IllegalArgumentException {
        if (mCounting) {
            throw new IllegalStateException("Timer is already active!");
        }

        if (direction != UP && direction != DOWN) {
            throw new IllegalArgumentException("Can only count UP or DOWN");
        }

        mDirection = direction;
        // Each start runs the full 30 s again from the beginning.
        mTimer.start();
        mCounting = true;
    }

    /**
     * Does nothing when no count is active.
     */
    public void stop() {
        if (mCounting) {
            mTimer.cancel();
            mCountdownData.setValue(mDuration);
            mCounting = false;
        }
    }

    public LiveData<Long> asLiveData() {
        return mCountdownData;
    }
}
