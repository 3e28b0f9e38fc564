/*
 * Sends the user's session to the station repository. It waits for both the required
 * station-and-identity pair and the first active account, bundles the three values in a Truple,
 * and calls updateUserSession. An unsuccessful result is turned into an error that carries the
 * result's message, and nothing runs until the Completable is subscribed.
 */
package com.melvolin.commotion.domain.usecases.station;

import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.utils.Truple;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class UpdateUserSession {
    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final GetActiveAccount mGetActiveAccount;
    private final StationRepository mStationRepository;

    @Inject
    public UpdateUserSession(RequireStationAndIdentity requireStationAndIdentity,
                                    GetActiveAccount getActiveAccount,
                                    StationRepository stationRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mGetActiveAccount = getActiveAccount;
        mStationRepository = stationRepository;
    }

    public Completable invoke() {
        // zip subscribes to both sources and emits only once both have succeeded; if either fails,
        // or the account stream ends with no value (firstOrError), the chain errors and the
        // repository is never called. A non-success result becomes a RuntimeException whose text
        // is getErrorMessage().
        return Single.zip(
                mRequireStationAndIdentity.invoke(),
                mGetActiveAccount.invoke().firstOrError(),
                (requirements, account) -> Truple.create(requirements.first, requirements.second, account)
        ).flatMap(
                data -> mStationRepository.updateUserSession(data.first, data.second, data.third)
        ).flatMapCompletable(
                result -> result.isSuccess() ? Completable.complete() : Completable.error(new RuntimeException(result.getErrorMessage()))
        );
    }
}
