/*
 * Runs MediaRecorder and MediaPlayer for a clip Uri and exposes their state as LiveData.
 * didRecordAudio becomes true once recording has started and stays true. Each start builds a fresh
 * recorder or player; each stop, or a failed start, releases it and clears the field, so the stop
 * methods expect a matching start to have succeeded. release stops whichever is still active. The
 * active station is also published for the layout.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MicrophoneDirection;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class AudioRecorderViewModel extends CommotionViewModel {

    private static final String TAG = "AudioRecorderVM";
    /**
     * 30,000 ms; must match AudioRecorderFragment.MAX_RECORDING_DURATION, which the countdown
     * timer uses.
     */
    private static final long MAX_RECORDING_DURATION = 30 * 1000; // 30 seconds
    private final LiveData<Boolean> mAudioRecorded;
    public final LiveData<Station> station;

    private MediaRecorder mMediaRecorder;
    private final MutableLiveData<Boolean> mRecording = new MutableLiveData<>(false);

    private MediaPlayer mMediaPlayer;
    private final MutableLiveData<Boolean> mPlaying = new MutableLiveData<>(false);

    @Inject
    public AudioRecorderViewModel(GetActiveStation getActiveStation) {
        // The map keeps a running OR over recording states: the inputs false, true, false map to
        // false, true, true.
        mAudioRecorded = Transformations.map(mRecording,
                new Function<Boolean, Boolean>() {
                    // The flag lives in this function instance, so each view model has its own.
                    Boolean hasRecorded = false;

                    @Override
                    public Boolean apply(final Boolean input) {
                        return hasRecorded = hasRecorded || input;
                    }
                });

        station = getStationLiveData(getActiveStation);
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> liveData = new MutableLiveData<>();

        // Unlike a single read, every station the stream emits updates the LiveData for as long as
        // the subscription lasts.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue,
                        error -> Utils.logNonFatalException(
                                new Throwable("Failed to get active station", error))));

        return liveData;
    }

    public LiveData<Boolean> didRecordAudio() {
        return mAudioRecorded;
    }

    public LiveData<Boolean> isRecording() {
        return mRecording;
    }

    public LiveData<Boolean> isPlaying() {
        return mPlaying;
    }

    /**
     * Each call builds a new recorder and overwrites the field, so it should run only while not
     * recording.
     */
    public void startRecording(@NonNull Context context, @NonNull Uri outputUri) throws IOException {
        mMediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: audio source, output format, encoder, and the output
        // file, all before prepare and start.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setMaxDuration((int) MAX_RECORDING_DURATION);
        // Stops recording on its own at the 30 s limit. The identity check ignores callbacks from
        // a recorder that has since been replaced.
        mMediaRecorder.setOnInfoListener((mr, what, extra) -> {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
                    && mr == mMediaRecorder) {
                stopRecording();
            }
        });

        // setPreferredMicrophoneDirection exists only from API 29, so older releases skip it.
        if (Build.VERSION.SDK_INT >= 29) {
            mMediaRecorder.setPreferredMicrophoneDirection(
                    MicrophoneDirection.MIC_DIRECTION_TOWARDS_USER);
        }

        try {
            // get output stream then set as output to recorder
            FileOutputStream fOS = (FileOutputStream) context.getContentResolver()
                    .openOutputStream(outputUri);
            mMediaRecorder.setOutputFile(fOS.getFD());

            mMediaRecorder.prepare();
            mMediaRecorder.start();

            // Set only after start succeeds, so observers never see true for a recorder that
            // failed to start.
            mRecording.setValue(true);
        } catch (IOException exc) {
            // Clearing the recorder before rethrowing lets the caller report the error and a later
            // start begin from scratch.
            releaseMediaRecorder();
            throw exc;
        }

    }

    /**
     * Requires an active recorder. It is called by the fragment when isRecording is true, and by
     * the max-duration listener.
     */
    public void stopRecording() {
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException exc) {
            // stop throws when no audio data was captured; the recorder is still released below.
        }
        releaseMediaRecorder();
        mRecording.setValue(false);
    }

    private void releaseMediaRecorder() {
        // reset, then release, then null. Clearing the field lets release() and the info
        // listener's identity check see that this recorder is gone.
        mMediaRecorder.reset();
        mMediaRecorder.release();
        mMediaRecorder = null;
    }

    public void startPlaying(@NonNull Context context, @NonNull Uri clipUri) throws IOException {
        mMediaPlayer = new MediaPlayer();

        try {
            mMediaPlayer.setDataSource(context, clipUri);
            // The player stops itself at the end of the clip, which resets isPlaying. Callbacks
            // from older players are ignored.
            mMediaPlayer.setOnCompletionListener(mp -> {
                if (mp == mMediaPlayer) {
                    stopPlaying();
                }
            });
            mMediaPlayer.prepare();
            mMediaPlayer.start();

            mPlaying.setValue(true);
        } catch (IOException exc) {
            releaseMediaPlayer();
            throw exc;
        }
    }

    /**
     * Requires an active player; releasing clears the field so release() skips it later.
     */
    public void stopPlaying() {
        releaseMediaPlayer();
        mPlaying.setValue(false);
    }

    private void releaseMediaPlayer() {
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    /**
     * Stops only what is active, since null fields mean nothing is running, so it can be called in
     * any state.
     */
    public void release() {
        if (mMediaRecorder != null) {
            stopRecording();
        }

        if (mMediaPlayer != null) {
            stopPlaying();
        }
    }

}
