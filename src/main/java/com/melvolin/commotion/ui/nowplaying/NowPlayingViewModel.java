/*
 * Backs a now-playing screen by turning rx streams from the injected use cases into LiveData for
 * the active station, the current song, its vote, its favorite status and a timed ad. It also
 * mirrors a media session's metadata, playback state and volume. Song and ad items come from
 * separate subscriptions to GetStream, and each is reduced with Item.mostRecentItem; the song then
 * drives the vote and favorite lookups through switchMap. The media side needs connect(context)
 * first: the browser's connection builds a MediaControllerCompat, and that controller's callback
 * fills the metadata, playback-state and volume LiveData. Each subscribe call here is passed to
 * autoDispose.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NowPlayingViewModel extends CommotionViewModel {
    private static final String TAG = "NowPlayingViewModel";
    /**
     * Milliseconds each ad stays visible; it goes to Timer.create, whose Handler.postDelayed
     * counts in milliseconds, so 15000 is fifteen seconds.
     */
    private final static int AD_DISPLAY_DURATION = 15000;
    /**
     * Seconds to wait before the ad subscription to GetStream is made, so no ad can reach
     * displayAd earlier than five seconds after construction.
     */
    private static final long INITIAL_AD_DELAY_SEC = 5;

    /**
     * Title, artist and artwork URI are read from the latest session metadata in mMetadata through
     * Transformations.map.
     */
    public final LiveData<String> title;
    public final LiveData<String> artist;
    public final LiveData<String> artwork;

    public final LiveData<Station> station;
    public final LiveData<Item> currentSong;
    /**
     * Holds the current ad while its display timer runs, and null once the timer completes or
     * dismissAd cancels it.
     */
    public final LiveData<Item> displayAd;
    public final LiveData<Vote> currentSongVote;
    public final LiveData<Boolean> isCurrentSongFavorite;

    /**
     * Latest metadata from the media controller; title, artist and artwork derive from it, so the
     * constructor must create it before building those maps.
     */
    private final MutableLiveData<MediaMetadataCompat> mMetadata;

    // Media Player
    public final LiveData<Integer> volume;
    /**
     * Both are created as MutableLiveData and cast back in setVolumeLevel and setPlaybackState;
     * volume holds the session volume scaled by 100.
     */
    public final LiveData<Integer> playbackState;

    private final IsFavoriteItem mIsFavoriteItem;
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;
    private final RecordAdImpression mRecordAdImpression;
    private final VoteForSong mVoteForSong;

    private MediaBrowserCompat mMediaBrowser;
    private MediaControllerCompat mMediaController;
    /**
     * Cancel trigger of the ad being displayed; displayAd's switchMap replaces it on each new ad,
     * so dismissAd only reaches the newest ad's timer.
     */
    private MutableLiveData<Boolean> mCancelAdDisplay;

    /**
     * Registered on each controller that getMediaController builds; onSessionReady seeds state,
     * metadata and volume at once instead of waiting for the first change.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onSessionReady() {
            setPlaybackState(mMediaController.getPlaybackState());
            MediaMetadataCompat metadata = mMediaController.getMetadata();
            // Null metadata is not posted here, so mMetadata keeps its previous value.
            if (metadata != null) {
                mMetadata.setValue(metadata);
            }
            // Volume can only be queried once the session is ready, which is the check
            // canAdjustVolume makes.
            getVolume();
        }

        @Override
        public void onMetadataChanged(final MediaMetadataCompat metadata) {
            mMetadata.setValue(metadata);
        }

        @Override
        public void onPlaybackStateChanged(final PlaybackStateCompat state) {
            setPlaybackState(state);
        }
    };

    @Inject
    public NowPlayingViewModel(
            GetActiveStation getActiveStation,
            GetStream getStream,
            VoteForSong voteForSong,
            GetSongVote getSongVote,
            RecordAdImpression recordAdImpression,
            IsFavoriteItem isFavoriteItem,
            AddFavorite addFavorite,
            RemoveFavorite removeFavorite) {

        mIsFavoriteItem = isFavoriteItem;
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mRecordAdImpression = recordAdImpression;
        mVoteForSong = voteForSong;

        // Media service
        mMetadata = new MutableLiveData<>();

        title = Transformations.map(mMetadata, input -> input.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        artist = Transformations.map(mMetadata, input -> input.getString(MediaMetadataCompat.METADATA_KEY_ARTIST));
        artwork = Transformations.map(mMetadata, input -> input.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI));

        // Media player
        volume = new MutableLiveData<>();
        playbackState = new MutableLiveData<>();
        // Starts at STATE_NONE so observers see a defined state before any controller connects;
        // shouldStartPlayback treats that state as startable.
        setPlaybackState(PlaybackStateCompat.STATE_NONE);

        station = getStationLiveData(getActiveStation);

        LiveData<Item> ad = getAdLiveData(getStream);
        // Each new ad gets a fresh cancel trigger and a fresh timed LiveData; switchMap drops the
        // previous ad's LiveData, and its onInactive then unhooks that ad's cancel observer.
        displayAd = Transformations.switchMap(ad, input -> {
            mCancelAdDisplay = new MutableLiveData<>();

            return getTimedDisplayAdLiveData(mCancelAdDisplay, input);
        });

        currentSong = getNowPlayingLiveData(getStream);
        // Both lookups restart whenever the current song changes; the vote lookup yields null for
        // non-song items, which leaves switchMap with no vote source.
        currentSongVote = Transformations.switchMap(currentSong, input -> getVoteForItem(getSongVote, input));

        isCurrentSongFavorite = Transformations.switchMap(currentSong, this::isFavorite);
    }

    /**
     * Transform the input item into a live data object responsible for hiding
     * the Ad after the AD_DISPLAY_DURATION.
     *
     * Post the item to the live data object. Start the timer as soon as the livedata item
     * has an observer then return null post AD_DISPLAY_DURATION to hide the ad.
     *
     * Post null to any user that dismisses the ad.
     *
     * @param input - The item to transform.
     * @return a new livedata object
     */
    private LiveData<Item> getTimedDisplayAdLiveData(final LiveData<Boolean> cancelTrigger, Item input) {
        return new LiveData<Item>() {
            private Timer timer;
            private final Observer<Boolean> cancelObserver = this::cancelAdDisplay;

            private void cancelAdDisplay(Boolean cancel) {
                // Timer.cancel acts only while the timer is started, so a repeated or late cancel
                // does nothing.
                if (cancel && timer != null) {
                    timer.cancel();
                }
            }

            @Override
            protected void onActive() {
                super.onActive();

                // The timer is built only on the first activation, so an observer that leaves and
                // returns neither restarts nor extends the display; a completed or canceled timer
                // stays finished and the value stays null.
                if (timer == null) {
                    timer = Timer.create(AD_DISPLAY_DURATION);
                    timer.setListener(new Timer.Listener() {
                        @Override
                        public void onStarted() {
                            // start is called from onActive on the main thread and fires onStarted
                            // synchronously, and Timer.create posts completion to the main looper,
                            // so setValue runs on the main thread.
                            setValue(input);
                        }

                        @Override
                        public void onCanceled() {
                            setValue(null);
                        }

                        @Override
                        public void onComplete() {
                            setValue(null);
                        }
                    });

                    timer.start();
                }

                // The trigger is observed only while active, so a dismissal made while nobody
                // watches is delivered on reactivation, because LiveData hands its current value
                // to a new observer.
                cancelTrigger.observeForever(cancelObserver);
            }

            @Override
            protected void onInactive() {
                super.onInactive();

                cancelTrigger.removeObserver(cancelObserver);
            }
        };
    }

    private LiveData<Item> getNowPlayingLiveData(final GetStream getStream) {
        MutableLiveData<Item> data = new MutableLiveData<>();

        // Each emission is a list of stream items: the list is flattened, narrowed to songs and
        // reduced pairwise with Item.mostRecentItem. Repeated equal results are dropped, and the
        // rest are delivered on the main thread, where setValue is allowed.
        autoDispose(getStream.invoke()
                .flatMapIterable(items -> items)
                .filter(item -> item.type == ItemType.SONG)
                .scan(Item::mostRecentItem)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue, error ->
                    Log.e(TAG, "Error while getting Now Playing Data: " + error.getMessage())
                ));

        return data;
    }

    private LiveData<Item> getAdLiveData(final GetStream getStream) {
        MutableLiveData<Item> data = new MutableLiveData<>();

        // Same pipeline as the song stream but for ads; delaySubscription defers subscribing to
        // GetStream by INITIAL_AD_DELAY_SEC, so nothing is fetched or reduced before then.
        autoDispose(getStream.invoke()
                .flatMapIterable(items -> items)
                .filter(item -> item.type == ItemType.AD)
                .scan(Item::mostRecentItem)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .delaySubscription(INITIAL_AD_DELAY_SEC, TimeUnit.SECONDS)
                .subscribe(data::setValue, error ->
                        Log.e(TAG, "Error while getting most recent ad: " + error.getMessage())
                ));

        return data;
    }

    private LiveData<Vote> getVoteForItem(final GetSongVote getSongVote, Item input) {
        // Returns null for null, non-song or song-less items; each song gets a fresh LiveData, so
        // once switchMap moves on, an older song's vote no longer reaches currentSongVote.
        if (input != null && input.type == ItemType.SONG && input.getSong() != null) {
            MutableLiveData<Vote> data = new MutableLiveData<>();

            // An error in the vote stream is logged, and no vote is posted for it.
            autoDispose(getSongVote.invoke(input, input.getSong())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data::setValue, error ->
                            Log.e(TAG, "Error while getting song vote: " + error.getMessage())
                    ));

            return data;
        }

        return null;
    }

    /**
     * Station errors go to the non-fatal log, wrapped in a Throwable that carries the cause, and
     * data keeps no value.
     */
    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> data = new MutableLiveData<>();

        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue, error ->
                        Utils.logNonFatalException(new Throwable("Failed to retrieve active station", error))
                ));

        return data;
    }

    /**
     * Only called from onConnected, when the browser has a session token; registering the callback
     * here makes every new controller report back to this view model.
     */
    private MediaControllerCompat getMediaController(Context context, MediaBrowserCompat browser) {
        final MediaSessionCompat.Token token = browser.getSessionToken();
        final MediaControllerCompat controller = new MediaControllerCompat(context, token);
        controller.registerCallback(mMediaControllerCallback);

        return  controller;
    }

    private MediaBrowserCompat.ConnectionCallback getConnectionCallback(final Context context) {
        return new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                // connect assigns mMediaBrowser before calling connect(), so it is non-null here.
                mMediaController = getMediaController(context, mMediaBrowser);
            }

            @Override
            public void onConnectionSuspended() {
                // Clearing the controller makes play, pause, toggleAudio and the volume methods
                // return early until the next connection.
                mMediaController = null;
            }

            @Override
            public void onConnectionFailed() {
                mMediaController = null;
            }
        };
    }

    private void setVolumeLevel(int level) {
        ((MutableLiveData<Integer>)volume).setValue(level);
    }

    private boolean canAdjustVolume() {
        return mMediaController != null && mMediaController.isSessionReady();
    }

    /**
     * Asks the session for its volume with a custom command, and the reply arrives on the main
     * looper so setVolumeLevel can call setValue. Result code 0 carries a float scaled by 100, so
     * 0.5 becomes 50; any other code posts 0.
     */
    private void getVolume() {
        if (canAdjustVolume()) {
            mMediaController.sendCommand("RETRIEVE_VOLUME", null, new ResultReceiver(new android.os.Handler(Looper.getMainLooper())) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    if (resultCode == 0) {
                        float volume = resultData.getFloat("STREAM_VOLUME_EXTRA", 0.0f);
                        setVolumeLevel((int) (100.0 * volume));
                    } else {
                        // notify volume unknown
                        setVolumeLevel(0);
                    }
                }
            });
        }
    }

    private void setPlaybackState(int state) {
        ((MutableLiveData<Integer>)playbackState).setValue(state);
    }

    private void setPlaybackState(PlaybackStateCompat state) {
        // A null state maps to STATE_NONE.
        setPlaybackState(state != null ? state.getState() : PlaybackStateCompat.STATE_NONE);
    }

    /**
     * isFavorite is the caller's current state, so true removes and false adds; a null item is
     * ignored.
     */
    public void toggleFavorite(Item item, boolean isFavorite) {
        if ( item == null ) { return; }

        if ( isFavorite ) {
            mRemoveFavorite.invoke(item);
        } else {
            mAddFavorite.invoke(item);
        }
    }

    /**
     * Posts only to the newest ad's trigger; before any ad arrives the trigger is null and the
     * call does nothing.
     */
    public void dismissAd() {
        if (mCancelAdDisplay != null) {
            mCancelAdDisplay.setValue(true);
        }
    }

    public void recordAdView(Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_VIEW);
    }

    public void recordAdClick(Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_CLICK);
    }

    /**
     * The browser is built once and reused on later connects; each successful connection replaces
     * mMediaController through the callback.
     */
    public void connect(Context context) {
        if (mMediaBrowser == null) {
            mMediaBrowser = new MediaBrowserCompat(context,
                    new ComponentName(context, StreamingService.class),
                    getConnectionCallback(context), null);
        }

        if (!mMediaBrowser.isConnected()) {
            mMediaBrowser.connect();
        }

    }

    /**
     * Keeps the browser so a later connect reuses it.
     */
    public void disconnect() {
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
        }
    }

    // Media Controls
    public void play() {
        if (mMediaController == null) { return; }

        mMediaController.getTransportControls().prepare();
        mMediaController.getTransportControls().play();
    }

    public void pause() {
        if (mMediaController == null) { return; }

        // Pausing sends stop; if the service then reports STATE_STOPPED, shouldStartPlayback
        // counts it as startable and the next toggle plays.
        mMediaController.getTransportControls().stop();
    }

    public void toggleAudio() {
        if (mMediaController == null) { return; }

        // Reads the controller's live state, not the playbackState LiveData; a null state leaves
        // playback untouched.
        PlaybackStateCompat state = mMediaController.getPlaybackState();
        if (state == null) { return; }

        int playBackState = state.getState();

        // Playing, buffering and any other state outside shouldStartPlayback's list lead to pause.
        if (shouldStartPlayback(playBackState)) {
            play();
        } else {
            pause();
        }
    }

    /**
     * Nothing is sent until the session is ready. The reply's code and data are ignored, so on any
     * result the shown level is the requested value times 100; 0.25 shows as 25.
     */
    public void setVolume(final float volume) {
        if (canAdjustVolume()) {
            Bundle params = new Bundle();
            params.putFloat("STREAM_VOLUME_EXTRA", volume);

            mMediaController.sendCommand("ADJUST_VOLUME", params, new ResultReceiver(new android.os.Handler(Looper.getMainLooper())) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    setVolumeLevel((int)(100.0 * volume));
                }
            });
        }
    }

    public LiveData<Resource<Void>> recordVote(Vote.Value voteValue) {
        Item currentSongItem = currentSong.getValue();
        // Voting needs a current song whose instanceId differs from Utils.ZERO_UUID; otherwise an
        // error Resource is returned without calling the use case.
        if (currentSongItem == null) {
            return Resource.<Void>error("No Item to vote on", null).asLiveData();
        } else if (currentSongItem.instanceId.equals(Utils.ZERO_UUID)) {
            return Resource.<Void>error("Can't vote without instance id", null).asLiveData();
        }

        final Vote vote =  Vote.create(currentSongItem.instanceId, currentSongItem.identifyingId, voteValue);

        MutableLiveData<Resource<Void>> data = new MutableLiveData<>();

        // Observers see loading first, then success or the error from the vote call; each call
        // returns its own LiveData.
        data.setValue(Resource.loading(null));

        autoDispose(mVoteForSong.invoke(vote)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> data.setValue(Resource.success(null)),
                        error -> data.setValue(Resource.error(error))));

        return data;
    }

    /**
     * Each call subscribes anew and returns a new LiveData holding the latest favorite flag;
     * errors are logged and leave that LiveData empty.
     */
    public LiveData<Boolean> isFavorite(Item item) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        autoDispose(mIsFavoriteItem.invoke(item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue, error ->
                        Log.e(TAG, "Error checking favorite status: " + error.getMessage())
        ));
        return data;
    }

    /**
     * True for the none, stopped, paused and error states, meaning a toggle should start playback;
     * every other state, such as playing or buffering, means pause.
     */
    public boolean shouldStartPlayback(int playBackState) {
        return playBackState == PlaybackStateCompat.STATE_NONE
                || playBackState == PlaybackStateCompat.STATE_STOPPED
                || playBackState == PlaybackStateCompat.STATE_PAUSED
                || playBackState == PlaybackStateCompat.STATE_ERROR;
    }
}
