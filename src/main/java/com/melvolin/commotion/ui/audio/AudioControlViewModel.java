/*
 * Connects to StreamingService through a MediaBrowserCompat and exposes the media session as
 * LiveData for the audio control UI: title and artist from the session metadata, the playback
 * state code, and the active station and autoplay setting from use cases. After the browser
 * connects, a MediaControllerCompat is built from the session token, and its callback pushes
 * metadata and state changes into the LiveData fields. play and pause send transport commands when
 * a controller exists and record the request in mPlayWhenReady, which onSessionReady replays.
 * Callers pair connect with disconnect, and onCleared disconnects too.
 */
package com.melvolin.commotion.ui.audio;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.settings.DidAutoplayAudio;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class AudioControlViewModel extends CommotionViewModel {
    private static final String TAG = "AudioControlVM";

    /**
     * Created by the first connect call and kept for the life of the view model.
     */
    private MediaBrowserCompat mMediaBrowser;
    /**
     * Null until the browser connects, and reset to null when the connection is suspended or
     * fails; every command checks it first.
     */
    private MediaControllerCompat mMediaController;
    private final DidAutoplayAudio mDidAutoplayAudio;

    public final LiveData<String> title;
    public final LiveData<String> artist;
    public final LiveData<Station> station;
    public final LiveData<Boolean> autoplay;
    /**
     * Holds a PlaybackStateCompat state code such as STATE_PLAYING, not the whole state object.
     */
    public final MutableLiveData<Integer> playbackState;
    /**
     * Latest session metadata; title and artist are derived from it.
     */
    private final MutableLiveData<MediaMetadataCompat> mMetadata;
    //whether play() should be called once the media session is ready.
    private boolean mPlayWhenReady;

    @Inject
    public AudioControlViewModel(
            GetAutoplay getAutoplay,
            DidAutoplayAudio didAutoplayAudio,
            GetActiveStation getActiveStation
    ) {
        mDidAutoplayAudio = didAutoplayAudio;
        mMetadata = new MutableLiveData<>();
        // Map also runs for null metadata, which maps to null; distinctUntilChanged stops
        // rebinding when a metadata update keeps the same title.
        title = Transformations.distinctUntilChanged(Transformations.map(mMetadata, metadata -> metadata == null ? null : metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)));
        artist = Transformations.distinctUntilChanged(Transformations.map(mMetadata, metadata -> metadata == null ? null : metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)));
        station = getActiveStationLiveData(getActiveStation);
        autoplay = getAutoplayLiveData(getAutoplay);
        playbackState = new MutableLiveData<>();
    }

    public void didAutoplayAudio() {
        mDidAutoplayAudio.invoke();
    }

    public void connect(Context context) {
        // The browser is created once and reused; the callback keeps the application context of
        // the first connect call.
        context = context.getApplicationContext();
        if (mMediaBrowser == null) {
            mMediaBrowser = new MediaBrowserCompat(
                    context,
                    new ComponentName(context, StreamingService.class),
                    getConnectionCallback(context),
                    null
            );
        }

        // Only a browser that is not connected is asked to connect, so calling connect again after
        // a disconnect reuses the same browser.
        if (!mMediaBrowser.isConnected()) {
            mMediaBrowser.connect();
        }
    }

    public void disconnect() {
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
        }
    }

    private MediaControllerCompat getMediaController(Context context, MediaBrowserCompat mediaBrowser) {
        // Called only from onConnected, when the browser can supply the session token.
        MediaSessionCompat.Token token = mediaBrowser.getSessionToken();
        MediaControllerCompat mediaController = new MediaControllerCompat(context, token);
        // The shared callback routes this controller's metadata and state changes into the
        // LiveData fields; each onConnected builds a new controller.
        mediaController.registerCallback(mMediaControllerCallback);
        return mediaController;
    }

    private MediaBrowserCompat.ConnectionCallback getConnectionCallback(Context context) {
        return new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                mMediaController = getMediaController(context, mMediaBrowser);
            }

            @Override
            public void onConnectionSuspended() {
                // Clearing the controller turns play, pause and button presses into flag-only or
                // no-op calls until the next onConnected.
                mMediaController = null;
            }

            @Override
            public void onConnectionFailed() {
                mMediaController = null;
            }
        };
    }

    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onSessionReady() {
            // Sets playbackState from the controller when the session becomes ready, so the UI has
            // a state before any change is reported.
            PlaybackStateCompat playbackState = mMediaController.getPlaybackState();
            if (playbackState != null) {
                AudioControlViewModel.this.playbackState.setValue(playbackState.getState());
            }
            // Replays a play request made before the controller existed; play sets the flag again,
            // so the request also holds for a later reconnect.
            if (mPlayWhenReady) play();
        }
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            mMetadata.setValue(metadata);
        }
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            playbackState.setValue(state.getState());
        }
    };

    private LiveData<Boolean> getAutoplayLiveData(GetAutoplay getAutoplay) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // A read error turns into false, so autoplay stays off and the stream ends quietly instead
        // of failing.
        autoDispose(
                getAutoplay.invoke()
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturnItem(false)
                        .subscribe(liveData::setValue)
        );
        return liveData;
    }

    private LiveData<Station> getActiveStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> liveData = new MutableLiveData<>();
        // On error the LiveData never gets a value and the failure is only logged, so station
        // observers do not fire.
        autoDispose(
                getActiveStation
                        .invoke()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(liveData::setValue, e ->
                            Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e))
                        )
        );
        return liveData;
    }

    public void play() {
        // With no controller nothing is sent, but the flag still records the request for
        // onSessionReady.
        if (mMediaController != null) {
            mMediaController.getTransportControls().play();
        }
        mPlayWhenReady = true;
    }

    public void pause() {
        if (mMediaController != null) {
            // Pausing sends a transport stop, not pause, to the session.
            mMediaController.getTransportControls().stop();
        }
        // Clearing the flag stops a later onSessionReady from restarting playback.
        mPlayWhenReady = false;
    }

    public void didPressPlaybackButton() {
        // Presses made before the controller connects, or while the session reports no state, are
        // ignored.
        if (mMediaController == null) return;
        PlaybackStateCompat state = mMediaController.getPlaybackState();
        if (state == null) return;
        // Example: STATE_PAUSED leads to play(); STATE_PLAYING or STATE_BUFFERING leads to
        // pause(), which sends stop.
        if (shouldStartPlayback(state.getState())) {
            play();
        } else {
            pause();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the browser connection when the view model is destroyed, even if the fragment
        // never called disconnect.
        disconnect();
    }

    /**
     * True only for the four idle or failed states; any other code, such as connecting or
     * buffering, counts as active and leads to a stop.
     */
    public boolean shouldStartPlayback(int playbackState) {
        return (
                playbackState == PlaybackStateCompat.STATE_NONE ||
                        playbackState == PlaybackStateCompat.STATE_STOPPED ||
                        playbackState == PlaybackStateCompat.STATE_PAUSED ||
                        playbackState == PlaybackStateCompat.STATE_ERROR
        );
    }
}
