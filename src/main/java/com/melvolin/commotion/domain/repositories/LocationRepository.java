package com.melvolin.commotion.domain.repositories;

import android.location.Location;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

/**
 * Location source whose result may be absent rather than failing.
 */
public interface LocationRepository {
    /**
     * Attempt to return the current location.
     * @return A {@link Single} emitting an {@link Optional} of the current location.
     */
    Single<Optional<Location>> getCurrentLocation();
}
