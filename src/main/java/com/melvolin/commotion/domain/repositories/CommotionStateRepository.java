/*
 * Declares access to the app-wide CommotionState and Identity, each readable as a one-shot Single
 * or as an Observable stream, plus setters for single state fields that report only completion.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Date;

public interface CommotionStateRepository {
    Single<CommotionState> getState();
    Observable<CommotionState> observeState();
    Single<Identity> getIdentity();
    Observable<Identity> observeIdentity();
    Completable setActiveStation(Station station);
    /**
     * The one member that returns nothing, so callers get no completion or error signal and cannot
     * chain further work on it.
     */
    void didAutoplayAudio();
    Completable setEulaAccepted(boolean accepted);
    Completable setAwsEndpoint(String endpoint);
    Completable setAutoplay(boolean autoplay);
    Completable setReminderDate(Date date);
}
