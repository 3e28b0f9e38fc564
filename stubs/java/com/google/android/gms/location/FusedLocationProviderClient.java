package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Play services' fused location client: the last location is the newest last
 * known location of Android's LocationManager providers (null when there is none).
 */
public class FusedLocationProviderClient {
    private final LocationManager mLocationManager;

    FusedLocationProviderClient(Context context) {
        mLocationManager = context.getSystemService(LocationManager.class);
    }

    public Task<Location> getLastLocation() {
        Location newest = null;
        for (String provider : mLocationManager.getProviders(true)) {
            final Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }
}
