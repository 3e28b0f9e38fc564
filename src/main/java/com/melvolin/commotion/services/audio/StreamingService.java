/*
 * Runs one ExoPlayer behind a MediaSessionCompat: session callbacks set play-when-ready, stop the
 * player or switch stations, and every batch of player events republishes the session's playback
 * state. StreamingServiceModel supplies metadata and media sources through LiveData observed from
 * onCreate until onDestroy; a new source is stored and handed to the player only when it is meant
 * to play. The notification listener moves the service into and out of the foreground, and a
 * cancelled notification stops it. Media browsers see one root whose children are the station
 * items from the model.
 */
package com.melvolin.commotion.services.audio;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

/**
 * Plays the active station's live stream in an ExoPlayer behind a media session, lists the
 * stations to media browsers, and shows the now-playing notification while it plays.
 */
@AndroidEntryPoint
public class StreamingService extends Hilt_StreamingService {

    private static final String TAG = "StreamingService";
    /**
     * Root id given to every browser; onLoadChildren answers any other parent id with null.
     */
    private static final String MEDIA_ROOT_ID = "COMMOTION_STATIONS";

    // Custom session commands, as NowPlayingViewModel sends them. Volume is a float from 0 to 1.
    private static final String RETRIEVE_VOLUME = "RETRIEVE_VOLUME";
    private static final String ADJUST_VOLUME = "ADJUST_VOLUME";
    /**
     * Key for both the volume sent with ADJUST_VOLUME and the volume in every reply.
     */
    private static final String STREAM_VOLUME_EXTRA = "STREAM_VOLUME_EXTRA";

    /**
     * Advertised in every state, so a controller may send play while already playing; onPlay then
     * only sets play-when-ready again and shows the notification, since a ready player is not
     * restarted.
     */
    private static final long PLAYBACK_ACTIONS = PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_PREPARE
            | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID;

    @Inject
    StreamingServiceModel streamingServiceModel;

    private ExoPlayer mPlayer;
    private MediaSessionCompat mMediaSession;
    private MediaNotificationManager mMediaNotificationManager;
    /**
     * The latest media source of the active station; the player is given it when playback starts.
     */
    private MediaSource mMediaSource;

    /**
     * Uses mMediaSession, so the session must exist before this observer is registered in
     * onCreate.
     */
    private final Observer<MediaMetadataCompat> mMetadataObserver = metadata -> mMediaSession.setMetadata(metadata);

    /**
     * Uses mPlayer, which onCreate builds before registering this observer, because observeForever
     * delivers a value the LiveData already holds at once.
     */
    private final Observer<MediaSource> mMediaSourceObserver = mediaSource -> {
        mMediaSource = mediaSource;
        // A new source while playing (another station, or a reload) replaces the current one.
        if (mPlayer.getPlayWhenReady()) {
            startPlayer();
        }
    };

    private final Player.Listener mPlayerListener = new Player.Listener() {
        @Override
        public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
            // onEvents comes once per batch of changes, so the state is recomputed once per batch
            // rather than once per event.
            updatePlaybackState();
        }
    };

    private final PlayerNotificationManager.NotificationListener mNotificationListener = new PlayerNotificationManager.NotificationListener() {
        @Override
        public void onNotificationPosted(int notificationId, @NonNull Notification notification, boolean ongoing) {
            if (ongoing) {
                // Started as well as bound, so playback goes on once the clients unbind.
                ContextCompat.startForegroundService(StreamingService.this,
                        new Intent(StreamingService.this, StreamingService.class));
                // startForeground follows startForegroundService at once, as Android requires a
                // service started that way to enter the foreground soon after.
                startForeground(notificationId, notification);
            } else {
                // Leaves the foreground but passes false so the paused notification stays visible.
                stopForeground(false);
            }
        }

        @Override
        public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
            // A dismissed notification ends the service completely, not just the foreground state.
            stopForeground(true);
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        mPlayer = new ExoPlayer.Builder(this).build();
        mPlayer.addListener(mPlayerListener);

        mMediaSession = new MediaSessionCompat(this, TAG);
        mMediaSession.setCallback(new MediaSessionCallback());
        mMediaSession.setSessionActivity(PendingIntent.getActivity(this, 0,
                new Intent(this, NowPlayingActivity.class), PendingIntent.FLAG_IMMUTABLE));
        // With an idle player that is not set to play, this first publishes STOPPED, so the
        // session has a state before it is activated.
        updatePlaybackState();
        mMediaSession.setActive(true);
        setSessionToken(mMediaSession.getSessionToken());

        mMediaNotificationManager = new MediaNotificationManager(this,
                mMediaSession.getSessionToken(), mNotificationListener);

        // Registered only after the player and session exist, since both observers touch them and
        // may be called during registration.
        streamingServiceModel.getMediaMetadataLiveData().observeForever(mMetadataObserver);
        streamingServiceModel.getMediaSource().observeForever(mMediaSourceObserver);
        streamingServiceModel.reloadMediaSource(false);
    }

    @Override
    public void onDestroy() {
        // Observers are removed before the player and session are released, so a late LiveData
        // value cannot reach released objects.
        streamingServiceModel.getMediaSource().removeObserver(mMediaSourceObserver);
        streamingServiceModel.getMediaMetadataLiveData().removeObserver(mMetadataObserver);
        streamingServiceModel.dispose();
        mMediaNotificationManager.hideNotification();
        mMediaSession.release();
        mPlayer.release();
        super.onDestroy();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        return new BrowserRoot(MEDIA_ROOT_ID, null);
    }

    /**
     * The root's children are the playable stations; their media id is the station API key.
     */
    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        if (!MEDIA_ROOT_ID.equals(parentId)) {
            result.sendResult(null);
            return;
        }
        // detach lets the result be sent later, once the model's items finish loading; it has to
        // be called before onLoadChildren returns.
        result.detach();
        final LiveData<Resource<List<MediaBrowserCompat.MediaItem>>> mediaItems = streamingServiceModel.getMediaItems();
        mediaItems.observeForever(new Observer<Resource<List<MediaBrowserCompat.MediaItem>>>() {
            @Override
            public void onChanged(Resource<List<MediaBrowserCompat.MediaItem>> resource) {
                // Loading values are skipped; the first other value, success or error, answers
                // once and the observer removes itself, which may happen during observeForever if
                // such a value is already held.
                if (resource.isLoading()) return;
                mediaItems.removeObserver(this);
                // An error sends null, which the browser reports as a failed load.
                result.sendResult(resource.data);
            }
        });
    }

    private void startPlayer() {
        // setMediaSource replaces whatever the player had and prepare starts buffering again; with
        // play-when-ready set, playback begins once ready.
        mPlayer.setMediaSource(mMediaSource);
        mPlayer.prepare();
    }

    /**
     * Publishes the player's state on the session; the actions stay the same in every state.
     */
    private void updatePlaybackState() {
        final boolean playWhenReady = mPlayer.getPlayWhenReady();
        final int state;
        // A player error takes precedence over the playback state. For example, READY with
        // play-when-ready false gives PAUSED, and BUFFERING with it true gives BUFFERING.
        if (mPlayer.getPlayerError() != null) {
            state = PlaybackStateCompat.STATE_ERROR;
        } else {
            switch (mPlayer.getPlaybackState()) {
                case Player.STATE_BUFFERING:
                    state = playWhenReady ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
                    break;
                case Player.STATE_READY:
                    state = playWhenReady ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                    break;
                case Player.STATE_ENDED:
                    state = PlaybackStateCompat.STATE_STOPPED;
                    break;
                default:
                    // Idle: waiting for the media source when asked to play.
                    state = playWhenReady ? PlaybackStateCompat.STATE_CONNECTING : PlaybackStateCompat.STATE_STOPPED;
            }
        }
        mMediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PLAYBACK_ACTIONS)
                .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1.0f)
                .build());
    }

    private class MediaSessionCallback extends MediaSessionCompat.Callback {

        /**
         * Fetches the stream URL and the media source again; a following play waits for them.
         */
        @Override
        public void onPrepare() {
            // Clearing the source keeps onPlay from restarting the old one; when the new source
            // arrives, its observer starts the player if play-when-ready is set.
            mMediaSource = null;
            streamingServiceModel.reloadMediaSource(true);
        }

        @Override
        public void onPlay() {
            mPlayer.setPlayWhenReady(true);
            // Without a media source yet, the source observer starts the player once it arrives.
            // An idle or ended player (the server closed the stream) starts the stream again.
            final int state = mPlayer.getPlaybackState();
            // After onStop the player is idle but mMediaSource is kept, so play prepares the same
            // source again; with no source yet, nothing starts here and the source observer does
            // it later.
            if ((state == Player.STATE_IDLE || state == Player.STATE_ENDED) && mMediaSource != null) {
                startPlayer();
            }
            // Shown on every play; posting it ongoing is what puts the service into the
            // foreground.
            mMediaNotificationManager.showNotificationForPlayer(mPlayer);
        }

        @Override
        public void onPause() {
            mPlayer.setPlayWhenReady(false);
        }

        @Override
        public void onStop() {
            mPlayer.setPlayWhenReady(false);
            // Stopping leaves the player idle while keeping mMediaSource, so the next onPlay
            // restarts the stream.
            mPlayer.stop();
            mMediaNotificationManager.hideNotification();
        }

        /**
         * The media id is a station API key: that station becomes the active one, whose media
         * source then replaces the one playing.
         */
        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            // If the player is already ready on the old station, onPlay does not restart it, and
            // the old stream plays until the new station's source reaches the source observer,
            // which then replaces it.
            streamingServiceModel.changeActiveStation(mediaId);
            onPlay();
        }

        /**
         * Both volume commands answer with result code 0 and the player's volume.
         */
        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            if (ADJUST_VOLUME.equals(command)) {
                // Bundle.getFloat gives 0 when the key is missing, so an adjust without a volume
                // sets the volume to 0.
                mPlayer.setVolume(extras.getFloat(STREAM_VOLUME_EXTRA));
            } else if (!RETRIEVE_VOLUME.equals(command)) {
                // Unknown commands return without replying through cb.
                return;
            }
            if (cb != null) {
                Bundle result = new Bundle();
                result.putFloat(STREAM_VOLUME_EXTRA, mPlayer.getVolume());
                // After an adjust the reply carries the volume as the player now reports it.
                cb.send(0, result);
            }
        }
    }
}
