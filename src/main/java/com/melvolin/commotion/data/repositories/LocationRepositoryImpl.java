/*
 * Turns the fused location client's last-known-location request into a Single. An unknown location
 * becomes Optional.empty. A task failure or a missing location permission becomes an error.
 */
package com.melvolin.commotion.data.repositories;

import android.location.Location;

import com.melvolin.commotion.domain.repositories.LocationRepository;
import com.google.android.gms.location.FusedLocationProviderClient;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationRepositoryImpl implements LocationRepository {

    private final FusedLocationProviderClient mLocationProviderClient;

    @Inject
    public LocationRepositoryImpl(FusedLocationProviderClient fusedLocationProviderClient) {
        this.mLocationProviderClient = fusedLocationProviderClient;
    }

    @Override
    public Single<Optional<Location>> getCurrentLocation() {
        return Single.create((emitter) -> {
            try {
                // getLastLocation can deliver null when no location is known. A Single cannot emit
                // null, so Optional.ofNullable wraps it as empty instead.
                mLocationProviderClient.getLastLocation()
                        .addOnSuccessListener(location -> emitter.onSuccess(Optional.ofNullable(location)))
                        .addOnFailureListener(emitter::tryOnError);
            } catch (SecurityException e) {
                // getLastLocation throws SecurityException when location permission is not
                // granted. Catching it sends the error through the Single. tryOnError does nothing
                // if the subscriber has already disposed.
                emitter.tryOnError(e);
            }
        });
    }
}
