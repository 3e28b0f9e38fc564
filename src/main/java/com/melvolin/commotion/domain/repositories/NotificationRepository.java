/*
 * Declares push notification operations per Station and Identity: registration that yields a
 * string, reading subscriptions, subscribing or unsubscribing by topic ARN, and keeping
 * Notifications for a station.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface NotificationRepository {
    /**
     * Emits a string produced by registering the device's token with the given endpoint ARN.
     */
    Single<String> registerForNotifications(String endpointArn);

    Single<Response.Subscriptions> getSubscriptions(Station station, Identity identity);

    Completable subscribe(Station station, Identity identity, String topicArn);

    Completable unsubscribe(Station station, Identity identity, String topicArn);

    /**
     * Unlike the subscription calls, returns an Observable, so more than one list may be emitted
     * to the caller.
     */
    Observable<List<Notification>> getStationNotifications(Station station, Identity identity);

    /**
     * Takes varargs, so one call can store any number of notifications, including none.
     */
    Completable save(Notification... notification);

    Completable delete(Notification notification);
}
