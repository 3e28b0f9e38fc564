/*
 * Turns incoming Firebase data messages into grouped system notifications and relays refreshed
 * messaging tokens to the rest of the app through a local broadcast. onMessageReceived reads
 * "message" and "url" from the payload and draws a new id from a counter persisted in
 * SharedPreferences. It posts a notification whose tap opens StationActivity with that URL, and on
 * API 25 and up it also posts a group summary under a fixed id. The same counter value serves as
 * both the notification id and the PendingIntent request code.
 */
package com.melvolin.commotion.services.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.station.StationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class NotificationService extends FirebaseMessagingService
{
    private static final String TAG = "NotificationService";

    public static final String COMMOTION_NOTIFICATION_CHANNEL = "COMMOTION_STATION_NOTIFICATIONS";
    /**
     * Counter ids start at 1 and count upward, so this fixed id stays apart from them. Re-posting
     * it replaces the single summary rather than adding another.
     */
    public static final int COMMOTION_NOTIFICATION_GROUP_SUMMARY_ID = -2;
    /**
     * Receivers must register for this action and read the token from TOKEN_EXTRA.
     */
    public static final String TOKEN_NOTIFICATION = "com.melvolin.commotion.TOKEN_NOTIFICATION";
    public static final String TOKEN_EXTRA = "TOKEN_EXTRA";

    private static final String COMMOTION_NOTIFICATION_GROUP = "com.commotion.STATION_NOTIFICATIONS";

    /**
     * -1 marks that this service instance has not yet loaded the stored count.
     */
    private int mNotificationId = -1;

    /**
     * Loads the stored count only on the first call per instance, then increments and persists it.
     * Example: stored count 5 gives a first call that loads 5, writes 6 and returns 6, and a
     * second call that returns 7 without reading preferences. apply writes asynchronously.
     */
    private int getNextNotificationId()
    {
        final SharedPreferences preferences = getSharedPreferences("Notifications", Context.MODE_PRIVATE);
        if (mNotificationId == -1) mNotificationId = preferences.getInt("count", 0);
        mNotificationId++;
        preferences.edit().putInt("count", mNotificationId).apply();
        return mNotificationId;
    }

    @Override
    public void onNewToken(String token)
    {
        super.onNewToken(token);

        Intent intent = new Intent(TOKEN_NOTIFICATION);
        intent.putExtra(TOKEN_EXTRA, token);
        // A local broadcast reaches only receivers registered in this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Each notification's own id is its request code, so FLAG_UPDATE_CURRENT updates only that
     * notification's PendingIntent and tapping it opens its own message's URL. FLAG_IMMUTABLE
     * exists only from API 23.
     */
    private PendingIntent getNotificationIntent(Context context, String externalUrl, int notificationId)
    {
        final int requestFlag;
        int baseFlag = PendingIntent.FLAG_UPDATE_CURRENT;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            requestFlag = PendingIntent.FLAG_IMMUTABLE | baseFlag;
        }
        else
        {
            requestFlag = baseFlag;
        }

        Intent intent = new Intent(context, StationActivity.class);
        // Without a URL the activity is opened with no extra.
        if (externalUrl != null)
        {
            intent.putExtra("com.melvolin.commotion.EXTERNAL_URL", externalUrl);
        }
        return PendingIntent.getActivity(context, notificationId, intent, requestFlag);
    }

    /**
     * The summary carries only the group and an empty InboxStyle; its job is to bundle the message
     * notifications under one group entry.
     */
    private Notification getSummaryNotification(Context context)
    {
        return new NotificationCompat.Builder(context, COMMOTION_NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.ic_notifications_white_24dp)
                .setGroup(COMMOTION_NOTIFICATION_GROUP)
                .setGroupSummary(true)
                .setStyle(new NotificationCompat.InboxStyle())
                .setAutoCancel(false)
                .build();
    }

    private Notification getNotification(Context context, String title, String body, String externalUrl, int notificationId)
    {
        return new NotificationCompat.Builder(context, COMMOTION_NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.ic_notifications_white_24dp)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setGroup(COMMOTION_NOTIFICATION_GROUP)
                .setContentIntent(getNotificationIntent(context, externalUrl, notificationId))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(false)
                .build();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        super.onMessageReceived(remoteMessage);

        Map<String, String> data = remoteMessage.getData();

        // The title is always the app's label, never taken from the payload.
        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        // Missing keys yield null, so a message without "message" has no body text and one without
        // "url" opens StationActivity without the extra.
        String body = data.get("message");
        String externalUrl = data.get("url");

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);

        int notificationId = getNextNotificationId();
        manager.notify(notificationId, getNotification(this, appName, body, externalUrl, notificationId));
        // Strictly greater than N means API 25 and up. The summary is re-sent with every message
        // under the same id.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N)
        {
            manager.notify(COMMOTION_NOTIFICATION_GROUP_SUMMARY_ID, getSummaryNotification(this));
        }
    }
}
