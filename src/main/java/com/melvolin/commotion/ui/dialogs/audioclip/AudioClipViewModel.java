/*
 * Holds a single clip for the dialog and drives the shared AudioClipPlayer for it. The constructor
 * passes the player's state changes into state and subscribes to the active station. setAudioClip
 * records the clip once and plays it, restart replays the recorded clip, and onCleared detaches
 * from the player and resets it.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.AudioClipPlayer;
import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Plays one audio clip through the app's AudioClipPlayer and exposes the clip, the player's state
 * and the active station (for its colours).
 */
public class AudioClipViewModel extends AndroidViewModel {

    private final CommotionExecutors mCommotionExecutors;
    private final AudioClipPlayer mAudioClipPlayer;

    /**
     * Written only by setAudioClip; once it holds a clip, playback has been started.
     */
    private final MutableLiveData<AudioClip> mAudioClip = new MutableLiveData<>();
    private final MutableLiveData<AudioClipPlayer.State> mState = new MutableLiveData<>();
    /**
     * Holds the station subscription so onCleared can cancel it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public final LiveData<AudioClip> audioClip = mAudioClip;
    public final LiveData<AudioClipPlayer.State> state = mState;
    public final LiveData<Station> station;

    @Inject
    public AudioClipViewModel(Application application, CommotionExecutors commotionExecutors,
                              AudioClipPlayer audioClipPlayer, GetActiveStation getActiveStation) {
        super(application);
        mCommotionExecutors = commotionExecutors;
        mAudioClipPlayer = audioClipPlayer;
        // The player calls back while it holds its lock; the state is handed to the main thread.
        mAudioClipPlayer.setStateChangeListener(newState ->
                mCommotionExecutors.getMainThread().execute(() -> mState.setValue(newState)));

        // Filled from the Rx stream on the main thread, where setValue must be called; an error is
        // only logged, so station keeps whatever it last held, or nothing.
        MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        mDisposables.add(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationLiveData::setValue, err ->
                        Utils.logNonFatalException(new Throwable("Failed to retrieve active station", err))));
        station = stationLiveData;
    }

    /**
     * Starts the clip; a clip set again on the same view model (e.g. after rotation) keeps playing.
     */
    public void setAudioClip(@NonNull AudioClip clip) {
        // Only the first clip counts; a later call is ignored, even with a different clip.
        if (mAudioClip.getValue() != null) return;
        mAudioClip.setValue(clip);
        play(clip);
    }

    /**
     * Plays the clip again from the start, whether it is playing, done or failed.
     */
    public void restart() {
        final AudioClip clip = mAudioClip.getValue();
        // Does nothing before a clip has been set.
        if (clip != null) play(clip);
    }

    private void play(AudioClip clip) {
        // The player is shared, so it is reset from whatever state the last clip left it in.
        mAudioClipPlayer.reset();
        // The clip's content is the URI the player loads.
        mAudioClipPlayer.setClipUri(clip.content);
        mAudioClipPlayer.play();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
        // Detached before the reset, so any state change the reset causes is not posted to this
        // cleared view model.
        mAudioClipPlayer.setStateChangeListener(null);
        mAudioClipPlayer.reset();
    }
}
