/*
 * Removes a block on a user, identified by public key, for the active station. Unlike most of the
 * stream actions here, it needs only the station and not the current identity.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class UnblockUser {

    private final GetActiveStation mGetActiveStation;
    private final StreamRepository mStreamRepository;

    @Inject
    public UnblockUser(@NonNull GetActiveStation      getActiveStation,
                       @NonNull StreamRepository      streamRepository) {
        mGetActiveStation  = getActiveStation;
        mStreamRepository  = streamRepository;
    }

    public Completable invoke(String userPublicKey) {
        // Errors from the station lookup propagate and skip the repository call. Otherwise the
        // Completable mirrors unblockUser.
        return mGetActiveStation.invoke()
                .flatMapCompletable(station -> mStreamRepository.unblockUser(station, userPublicKey));
    }

}
