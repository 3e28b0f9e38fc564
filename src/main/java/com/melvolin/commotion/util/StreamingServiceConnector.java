/*
 * Connects to the app's StreamingService through a MediaBrowserCompat and relays its playback
 * session to an optional StatusListener. connect() starts the browser connection; when it
 * succeeds, a MediaControllerCompat is built from the session token and a controller callback is
 * registered on it. Only when that callback reports onSessionReady is mSessionReady set, so
 * play(), pause() and stop() are silently ignored before then. Playback-state changes become
 * onPlaybackReady or onError calls, and a destroyed session triggers disconnect().
 */
package com.melvolin.commotion.util;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.melvolin.commotion.services.audio.StreamingService;

public class StreamingServiceConnector {

    /**
     * Built once in the constructor and reused for every connect() and disconnect() cycle.
     */
    private final MediaBrowserCompat mMediaBrowser;
    private StatusListener mStatusListener;
    private final Context mContext;
    /**
     * Null until the first onConnected; the transport methods only touch it once mSessionReady is
     * true, which implies it has been created.
     */
    private MediaControllerCompat mMediaController;
    /**
     * True from connect() until onConnected, onConnectionFailed or disconnect(); blocks repeated
     * connect() calls while a connection attempt is pending.
     */
    private boolean mBrowserConnecting;
    /**
     * Set by onSessionReady and cleared by onSessionDestroyed; it gates every transport control
     * call.
     */
    private boolean mSessionReady;

    public void setStatusListener(StatusListener statusListener) {
        this.mStatusListener = statusListener;
    }

    public interface StatusListener {
        void onPlaybackReady(boolean isPlaying);
        void onConnect();
        void onDisconnect();
        void onError(String errorMessage);
    }

    public StreamingServiceConnector(Context context) {

        // Holding the application context keeps the connector from retaining a shorter-lived
        // Activity context.
        this.mContext = context.getApplicationContext();

        // The null argument means no root hints are sent to the service.
        this.mMediaBrowser = new MediaBrowserCompat(
                this.mContext,
                new ComponentName(context, StreamingService.class),
                new BrowserConnectionCallback(),
                null
        );

        this.mBrowserConnecting = false;
        this.mSessionReady = false;
    }

    public void connect() {
        // Both checks are needed: isConnected() is still false while an attempt is pending, so the
        // flag alone blocks a second connect().
        if (!this.mBrowserConnecting && !this.mMediaBrowser.isConnected()) {
            this.mBrowserConnecting = true;
            this.mMediaBrowser.connect();
        }
    }

    public void disconnect() {
        // A disconnect during a pending connect cancels that attempt as well.
        if (this.mBrowserConnecting || this.mMediaBrowser.isConnected()) {
            this.mBrowserConnecting = false;
            this.mMediaBrowser.disconnect();
            if (isListenerAvailable()) {
                this.mStatusListener.onDisconnect();
            }
        }
    }

    public void play() {
        if (this.mSessionReady) {
            this.mMediaController.getTransportControls().play();
        }
    }

    public void pause() {
        if (this.mSessionReady) {
            this.mMediaController.getTransportControls().pause();
        }
    }

    public void stop() {
        if (this.mSessionReady) {
            this.mMediaController.getTransportControls().stop();
        }
    }

    private boolean isListenerAvailable() {
        return mStatusListener != null;
    }

    /**
     * Receives the browser's asynchronous connection result after connect().
     */
    private class BrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {

        @Override
        public void onConnected() {
            super.onConnected();

            mBrowserConnecting = false;

            // The session token is only available once the browser is connected, so the controller
            // cannot be created any earlier.
            mMediaController = new MediaControllerCompat(
                    mContext, mMediaBrowser.getSessionToken());

            // The listener's onConnect is deferred to onSessionReady on this callback, not sent on
            // browser connection.
            mMediaController.registerCallback(
                    new MediaControllerCallback()
            );
        }

        @Override
        public void onConnectionFailed() {
            super.onConnectionFailed();

            if (isListenerAvailable()) {
                mStatusListener.onError("Connection failed.");
            }

            // Clearing the flag lets a later connect() call try again.
            mBrowserConnecting = false;
        }
    }

    private class MediaControllerCallback extends MediaControllerCompat.Callback {

        @Override
        public void onSessionReady() {
            super.onSessionReady();
            mSessionReady = true;
            if (isListenerAvailable()) {
                mStatusListener.onConnect();
            }
        }

        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();
            mSessionReady = false;
            // Also reports onDisconnect to the listener if the browser is still connected.
            disconnect();
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            // Only ERROR, PLAYING and PAUSED are reported; buffering, stopped and every other
            // state are ignored.
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_ERROR:
                    if (isListenerAvailable()) {
                        mStatusListener.onError("Player error occurred.");
                    }
                    break;

                case PlaybackStateCompat.STATE_PLAYING:
                    if (isListenerAvailable()) {
                        mStatusListener.onPlaybackReady(true);
                    }
                    break;

                case PlaybackStateCompat.STATE_PAUSED:
                    if (isListenerAvailable()) {
                        mStatusListener.onPlaybackReady(false);
                    }
                    break;

                default:
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
        }
    }
}
