/*
 * Records microphone audio into a content URI as AAC in an MPEG-4 container, capped at 30 seconds,
 * and replays it with an AudioClipPlayer. Every action goes through moveToState with a lambda, so
 * it only runs when isValidTransition allows the move: EMPTY to RECORDING, RECORDING to COMPLETE,
 * COMPLETE to REPLAYING or EMPTY, REPLAYING to COMPLETE, and ERROR back to EMPTY. The
 * MediaRecorder is built when entering EMPTY, and the player is created on the first stop after
 * recording. Recorder and player errors move to ERROR, and release() frees both objects.
 */
package com.melvolin.commotion.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

public class TapeRecorder extends CommotionStateMachine<TapeRecorder.State>{

    private static final String TAG = "TapeRecorder";
    /**
     * In milliseconds, as setMaxDuration expects: 30_000 is 30 seconds, which fits easily in the
     * int cast.
     */
    private static final long MAX_RECORDING_DURATION = 30_000L;

    /**
     * Callers are expected to hold both permissions before calling record().
     */
    public static final String[] REQUIRED_PERMISSIONS = { Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE };

    private MediaRecorder mMediaRecorder;
    /**
     * Created lazily on the first stop() out of RECORDING and reused for the same URI afterwards.
     */
    private AudioClipPlayer mAudioClipPlayer;
    private final Uri mUri;
    private final Context mContext;

    public enum State {
        EMPTY("EMPTY"),
        RECORDING("RECORDING"),
        COMPLETE("COMPLETE"),
        REPLAYING("REPLAYING"),
        ERROR("ERROR");

        public final String value;

        State(String value) {
            this.value = value;
        }
    }

    public TapeRecorder(Context context, Uri recordingUri) {
        mContext = context.getApplicationContext();
        mUri = recordingUri;
        // The initial-state action builds the first recorder, so record() has a configured one
        // ready.
        setInitialState(State.EMPTY, (prevState) -> mMediaRecorder = buildMediaRecorder());
    }

    @Override
    protected boolean isValidTransition(State oldState, State newState) {

        // ERROR can be entered from any state, including ERROR itself.
        if (newState == State.ERROR) {
            return true;
        }

        // Any pair not listed returns false; for example, replay() from EMPTY is rejected.
        switch (oldState) {
            case EMPTY:

                switch (newState) {
                    case RECORDING:
                        return true;
                }
                break;

            case RECORDING:

                switch (newState) {
                    case COMPLETE:
                        return true;
                }
                break;

            case COMPLETE:

                switch (newState) {
                    case EMPTY:
                    case REPLAYING:
                        return true;
                }
                break;

            case REPLAYING:

                switch (newState) {
                    case COMPLETE:
                        return true;
                }
                break;

            case ERROR:

                switch (newState) {
                    case EMPTY:
                        return true;
                }
                break;
        }
        return false;
    }


    /**
     * Valid from COMPLETE or ERROR; a stopped recorder is released and replaced, and rebuilding it
     * reapplies the source, format, encoder and output file.
     */
    public void clear() throws IllegalStateException {
        moveToState(State.EMPTY, (oldState) -> {
            if (mMediaRecorder != null) {
                mMediaRecorder.release();
            }
            mMediaRecorder = buildMediaRecorder();
        });
    }

    public void record() throws IllegalStateException {
        moveToState(State.RECORDING, (oldState -> {
            // MediaRecorder requires prepare() before start().
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        }));
    }

    /**
     * Only reachable from COMPLETE, by which point stop() has created mAudioClipPlayer.
     */
    public void replay() throws IllegalStateException {
        moveToState(State.REPLAYING, (oldState -> {
            mAudioClipPlayer.play();
        }));
    }

    /**
     * Also triggered by the max-duration info listener and by the clip player finishing or
     * stopping; the old state decides which device is stopped.
     */
    public void stop() throws IllegalStateException {
        moveToState(State.COMPLETE, (oldState -> {
            if (oldState == State.RECORDING) {
                mMediaRecorder.stop();
                if (mAudioClipPlayer == null) {
                    mAudioClipPlayer = prepareAudioClipPlayer(mContext, mUri);
                }
            }
            else if (oldState == State.REPLAYING) {
                mAudioClipPlayer.stop();
            }
        }));
    }

    /**
     * Frees the native recorder and player without changing the state.
     */
    public void release() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
        }

        if (mAudioClipPlayer != null) {
            mAudioClipPlayer.release();
        }
    }

    private MediaRecorder buildMediaRecorder() throws IOException {

        MediaRecorder mediaRecorder = new MediaRecorder();

        // MediaRecorder requires this order: the source is set before the format, and the format
        // before the encoder.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setMaxDuration((int)MAX_RECORDING_DURATION);

        mediaRecorder.setOnInfoListener((mr, what, extra) -> {

            // Hitting a limit ends recording exactly as a user stop() would, moving to COMPLETE.
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
                    || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
                stop();
            }
        });

        mediaRecorder.setOnErrorListener((mr, what, extra) ->
                moveToState(State.ERROR, state ->
                        Log.e(TAG, "MediaRecorder encountered an error: " + what + " " + extra)));

        ContentResolver contentResolver = mContext.getContentResolver();
        // setOutputFile needs a file descriptor, so the stream is cast to FileOutputStream to get
        // one; a null stream leaves no output file set.
        FileOutputStream fos = (FileOutputStream)contentResolver.openOutputStream(mUri);

        if (fos != null) {
            mediaRecorder.setOutputFile(fos.getFD());
        }

        return mediaRecorder;
    }

    private AudioClipPlayer prepareAudioClipPlayer(Context context, Uri uri) {

        AudioClipPlayer audioClipPlayer = new AudioClipPlayer(context);
        audioClipPlayer.setClipUri(uri);
        audioClipPlayer.setStateChangeListener((newState) -> {

            // Natural completion and an explicit stop both return the recorder to COMPLETE; other
            // player states are ignored.
            switch (newState) {

                case COMPLETE:
                case STOPPED:
                    TapeRecorder.this.stop();
                    break;

                case ERROR:
                    moveToState(State.ERROR, state ->
                            Log.e(TAG, "Audio clip player encountered an error"));
                    break;
            }
        });

        return audioClipPlayer;
    }
}
