package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Google Play services' advertising id (a device service): the id is made once per
 * install and kept in the application's preferences; ad tracking is not limited.
 */
public class AdvertisingIdClient {
    /**
     * Never throws and works on any thread, unlike the Play services call, which refuses the main
     * thread; limited ad tracking is always false.
     */
    public static synchronized Info getAdvertisingIdInfo(Context context) {
        final SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).apply();
        }
        return new Info(id, false);
    }

    public static class Info {
        private final String mId;
        private final boolean mLimitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            mId = id;
            mLimitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return mId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return mLimitAdTrackingEnabled;
        }
    }
}
