/*
 * Wraps one Android MediaPlayer in a state machine, so each playback call is checked against an
 * allowed transition before it touches the player. The public calls (setClipUri, play, stop,
 * reset, release) and the player's own callbacks all go through moveToState, which runs the player
 * call and then records the new state. The usual path is IDLE, then READY via setClipUri, then
 * PREPARING via play, then PLAYING once preparation finishes, with STOPPED and COMPLETE leading
 * back into playback through play.
 */
package com.melvolin.commotion.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

public class AudioClipPlayer extends CommotionStateMachine<AudioClipPlayer.State> {

    private static final String TAG = "AudioClipPlayer";

    private final Context mApplicationContext;

    private MediaPlayer mMediaPlayer;

    /**
     * Set by play and cleared by stop, reset and release; the prepared callback reads it to choose
     * between starting at once and resting in PREPARED.
     */
    private boolean mPlayWhenReady;

    public AudioClipPlayer(@NonNull Context context) {
        mApplicationContext = context.getApplicationContext();
        // The player is built inside the initial transition, so it exists once the machine reaches
        // IDLE; reset later reuses the same object.
        setInitialState(State.IDLE, (v) -> {
            mMediaPlayer = configureMediaPlayer();
            mPlayWhenReady = false;
        });
    }

    @Override
    protected boolean isValidTransition(AudioClipPlayer.State oldState, AudioClipPlayer.State newState) {
        // These three targets are allowed from every state, so error handling, reset and release
        // never fail the transition check.
        if (newState == State.FINISHED || newState == State.ERROR || newState == State.IDLE) {
            return true;
        }
        switch (oldState) {
            case PLAYING:
                switch (newState) {
                    case STOPPED:
                    case COMPLETE:
                        return true;
                }
                break;
            case COMPLETE:
                switch (newState) {
                    case PLAYING:
                    case STOPPED:
                        return true;
                }
                break;
            case STOPPED:
                switch (newState) {
                    case PREPARING:
                        return true;
                }
                break;
            case PREPARED:
                switch (newState) {
                    case PLAYING:
                    case STOPPED:
                        return true;
                }
                break;
            case PREPARING:
                switch (newState) {
                    case PREPARED:
                    case PLAYING:
                        return true;
                }
                break;
            case IDLE:
                switch (newState) {
                    case READY:
                        return true;
                }
                break;
            case READY:
                switch (newState) {
                    case PREPARING:
                    case PREPARED:
                        return true;
                }
                break;
        }
        return false;
    }

    private MediaPlayer configureMediaPlayer() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> {
            // Completion can also arrive after an error, because the error listener returns false;
            // the move from ERROR to COMPLETE is not valid, so the guard skips it instead of
            // throwing.
            if (canMoveToState(State.COMPLETE)) {
                moveToState(State.COMPLETE);
            }
        });
        mediaPlayer.setOnPreparedListener(mp -> {
            if (mPlayWhenReady) {
                // Example: setClipUri then play gives READY, then PREPARING with the flag set, so
                // this callback moves straight to PLAYING and starts the player.
                moveToState(State.PLAYING, (s) -> mp.start());
            } else {
                moveToState(State.PREPARED);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            moveToState(State.ERROR, s -> Log.e(TAG, "Media player encountered error."));
            return false;
        });
        return mediaPlayer;
    }

    public boolean isComplete() {
        return getState() == State.COMPLETE;
    }

    public boolean isPlaying() {
        return getState() == State.PLAYING;
    }

    public void setClipUri(@NonNull Uri uri) throws IllegalStateException {
        // Throws unless the state is IDLE; if the state is already READY the call returns early
        // and the earlier source stays.
        moveToState(State.READY, (v) -> mMediaPlayer.setDataSource(mApplicationContext, uri));
    }

    public void play() throws IllegalStateException {
        State state = getState();
        // From any other state, such as PREPARING or PLAYING, play does nothing.
        if (state == State.PREPARED || state == State.COMPLETE) {
            moveToState(State.PLAYING, (s) -> {
                mPlayWhenReady = true;
                mMediaPlayer.start();
            });
        } else if (state == State.STOPPED || state == State.READY) {
            // prepareAsync returns at once; the prepared listener completes the move out of
            // PREPARING.
            moveToState(State.PREPARING, (s) -> {
                mPlayWhenReady = true;
                mMediaPlayer.prepareAsync();
            });
        }
    }

    public void stop() throws IllegalStateException {
        // Valid from PREPARED, PLAYING or COMPLETE; from STOPPED it returns early, and from other
        // states it throws IllegalStateException.
        moveToState(State.STOPPED, (s) -> {
            mPlayWhenReady = false;
            // MediaPlayer.stop is called from PREPARED and COMPLETE too, as play prepares the
            // player again from STOPPED.
            mMediaPlayer.stop();
        });
    }

    public void reset() {
        moveToState(State.IDLE, (s) -> {
            mPlayWhenReady = false;
            mMediaPlayer.reset();
        });
    }

    public void release() {
        moveToState(State.FINISHED, (s) -> {
            mPlayWhenReady = false;
            mMediaPlayer.release();
        });
    }

    /**
     * Each constant's string value equals its own name.
     */
    public enum State {

        IDLE("IDLE"),
        READY("READY"),
        PREPARING("PREPARING"),
        PREPARED("PREPARED"),
        PLAYING("PLAYING"),
        COMPLETE("COMPLETE"),
        STOPPED("STOPPED"),
        ERROR("ERROR"),
        FINISHED("FINISHED");

        public final String value;

        State(String value) {
            this.value = value;
        }
    }
}
