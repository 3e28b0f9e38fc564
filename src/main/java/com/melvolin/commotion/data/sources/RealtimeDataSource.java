/*
 * Keeps one socket.io connection for realtime channel messages, tracks which channels are joined
 * and fans each incoming message out to registered listeners. The constructor wires event handlers
 * and connects. subscribe and unsubscribe change mActiveChannels and emit join or leave events,
 * and the connect handler replays joins from that set so membership survives reconnects. Each
 * message event is parsed from JSON into an Item and passed with its channel name to every
 * listener in registration order. With a null socket, subscribe and unsubscribe do nothing and no
 * messages arrive.
 */
package com.melvolin.commotion.data.sources;

import android.util.Log;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.util.Utils;
import com.google.gson.Gson;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class RealtimeDataSource {
    private static final String TAG = "RealtimeService";
    private static final String JOIN_CHANNEL_EVENT = "join_channel";
    private static final String LEAVE_CHANNEL_EVENT = "leave_channel";

    private final Socket mRealtimeSocket;
    private final Gson mGson;
    /**
     * Registration order is preserved, and addMessageListener keeps duplicates out.
     */
    private final List<OnMessageListener> mMessageListeners;
    /**
     * Channels joined by this instance, and the only source the connect handler uses to rejoin
     * after a reconnect.
     */
    private final Set<String> mActiveChannels;

    public interface OnMessageListener {
        void onMessage(String channel, Item message);
    }

    @Inject
    public RealtimeDataSource(final Socket realtimeSocket,
                              Gson parser) {

        mRealtimeSocket = realtimeSocket;
        if (mRealtimeSocket == null) {
            Log.e(TAG, "No realtime socket provided - realtime messages disabled.");
        } else {
            // Handlers are attached before connect, so the first connect event already runs the
            // rejoin handler.
            setupSocket(mRealtimeSocket);
            mRealtimeSocket.connect();
        }
        mMessageListeners = new ArrayList<>();

        mActiveChannels = new HashSet<>();

        mGson = parser;
    }

    private void setupSocket(final Socket socket) {
        // Set up all socket event handlers; on (re)connect, rejoin every active channel
        socket.on("connect", args ->
                mActiveChannels.stream()
                        .forEach(channel -> socket.emit(JOIN_CHANNEL_EVENT, channel)));
        socket.on("disconnect", args -> Log.d(TAG, "EVENT_DISCONNECT"));
        socket.on("reconnect_attempt", args -> Log.d(TAG, "EVENT_RECONNECT_ATTEMPT"));
        socket.on("message", args -> {
            try {
                // The payload must be a JSONObject with a channel string. A missing channel throws
                // JSONException, which is only logged, and that message is dropped.
                final JSONObject json = (JSONObject) args[0];
                final String channel = json.getString("channel");
                // The whole object, channel field included, is mapped onto Item by Gson.
                final Item message = mGson.fromJson(json.toString(), Item.class);
                notifyMessageListeners(channel, message);
            } catch (JSONException e) {
                Log.e(TAG, "Failed to parse realtime message: " + e.getMessage());
            }
        });
        socket.on("reconnect_error", args -> Log.d(TAG, "EVENT_RECONNECT_ERROR"));
        socket.on("connect_error", args -> Log.d(TAG, "EVENT_CONNECT_ERROR"));
        socket.on("error", args -> Log.d(TAG, "EVENT_ERROR"));
    }

    private void notifyMessageListeners(String channel, Item message) {
        for (OnMessageListener messageListener : mMessageListeners) {
            // Each listener call is isolated, so one throwing listener doesn't stop the rest from
            // receiving the message.
            try {
                messageListener.onMessage(channel, message);
            } catch (Exception e) {
                Log.e(TAG, "Error handling message.", e);
                Utils.logNonFatalException(e);
            }
        }
    }

    /**
     * Adds a message listener, if it's not already added.
     *
     * @param messageListener the message listener to be added.
     */
    public void addMessageListener(final OnMessageListener messageListener) {
        // Matching is by equals, so a listener that equals one already registered is not added
        // again.
        if (!mMessageListeners.contains(messageListener)) {
            mMessageListeners.add(messageListener);
        }
    }

    /**
     * Removes the message listener.
     *
     * @param messageListener the listener to be removed.
     */
    public void removeMessageListener(final OnMessageListener messageListener) {
        mMessageListeners.remove(messageListener);
    }

    /**
     * Removes all message listeners.
     */
    public void removeMessageListeners() {
        mMessageListeners.clear();
    }

    /**
     * Checks whether the service is subscribed to a channel.
     *
     * @param channel the channel key.
     * @return true if subscribed.
     */
    public boolean isSubscribed(final String channel) {
        return mActiveChannels.contains(channel);
    }

    /**
     * Joins a realtime channel to receive its messages.
     *
     * @param channel the channel key.
     */
    public void subscribe(final String channel) {
        // A repeat subscribe for the same channel emits nothing. With a null socket the channel is
        // not recorded, so isSubscribed stays false.
        if (mRealtimeSocket != null && !isSubscribed(channel)) {
            mActiveChannels.add(channel);
            mRealtimeSocket.emit(JOIN_CHANNEL_EVENT, channel);
        }
    }

    /**
     * Unsubscribe from realtime channel.
     *
     * @param channel the channel key.
     */
    public void unsubscribe(final String channel) {
        // Leave is emitted only for a channel recorded as joined; unknown channels are ignored.
        if (mRealtimeSocket != null && isSubscribed(channel)) {
            mActiveChannels.remove(channel);
            mRealtimeSocket.emit(LEAVE_CHANNEL_EVENT, channel);
        }
    }
}
