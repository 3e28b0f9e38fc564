/*
 * Serves a station's notifications from the local database while refreshing them from the API in
 * the background, and passes subscription and device-token registration calls through to the API
 * and notification sources. getStationNotifications first calls maybeRefreshStationNotifications.
 * That method checks and marks the station as LOADING under a lock on mNotificationRefresh,
 * fetches on the io scheduler and writes the results to the DAO through save. The returned
 * observable reads from the DAO, so rows saved by the refresh reach callers through it.
 * mNotificationRefresh is the state shared by the caller's thread and the io callbacks.
 */
package com.melvolin.commotion.data.repositories;

import android.util.ArrayMap;
import android.util.Log;

import com.melvolin.commotion.data.sources.AWSSNSSource;
import com.melvolin.commotion.data.sources.FirebaseIdSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.NotificationDao;
import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NotificationRepositoryImpl implements NotificationRepository {
    private static final String TAG = "NotifRepoImpl";
    private final CommotionDataSource mCoreClient;
    private final NotificationDao mNotificationDao;
    private final AWSSNSSource mAwsSource;
    private final FirebaseIdSource mFirebaseIdSource;
    /**
     * Refresh state per station id: absent before the first refresh, LOADING while a fetch runs,
     * SUCCESS holding the completion time, or ERROR after a failure.
     */
    private final Map<Integer, Resource<Date>> mNotificationRefresh;

    @Inject
    public NotificationRepositoryImpl(
            CommotionDataSource coreClient,
            AWSSNSSource awsSNSSource,
            FirebaseIdSource firebaseIdSource,
            CommotionDatabase database) {

        mCoreClient = coreClient;
        mAwsSource = awsSNSSource;
        mFirebaseIdSource = firebaseIdSource;
        mNotificationDao = database.notificationDao();

        // ArrayMap is not synchronized, and it is written from the io thread in the refresh
        // callbacks, so every access is guarded by synchronizing on the map.
        mNotificationRefresh = new ArrayMap<>();
    }

    /**
     * Reads the Firebase instance id on the io scheduler; registerForNotifications uses it as the
     * device token.
     */
    private Single<String> getDeviceToken() {
        return mFirebaseIdSource.getInstanceId()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<String> registerForNotifications(final String optionalEndpointArn) {

        // Fetches the device token first, then hands it with optionalEndpointArn to mAwsSource;
        // the string that call emits is the result.
        return getDeviceToken()
                .flatMap(token -> mAwsSource.setEndpointToken(optionalEndpointArn, token))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response.Subscriptions> getSubscriptions(Station station, Identity identity) {
        return mCoreClient.getSubscriptions(station.getApiKey(), identity.privateKey);
    }

    @Override
    public Completable subscribe(Station station, Identity identity, String notificationProviderId) {
        // The response value is discarded, so any emitted response completes and only an error
        // from the call fails the Completable.
        return mCoreClient.subscribe(station.getApiKey(), identity.privateKey, notificationProviderId)
                .flatMapCompletable(ok -> Completable.complete());
    }

    @Override
    public Completable unsubscribe(Station station, Identity identity, String notificationProviderId) {
        // As in subscribe, the response content is ignored and only an error fails the result.
        return mCoreClient.unsubscribe(station.getApiKey(), identity.privateKey, notificationProviderId)
                .flatMapCompletable(ok -> Completable.complete());
    }

    /**
     * Its only caller holds the lock on mNotificationRefresh. ERROR falls past the switch to the
     * final return true, so a failed refresh is retried on the next request.
     */
    private boolean shouldRefreshStationNotifications(int stationId) {
        Resource<Date> resource = mNotificationRefresh.get(stationId);

        if (resource == null) {
            return true;
        }

        switch (resource.status) {
            case LOADING:
                return false;
            case SUCCESS:
                // Refresh only once the last successful refresh is more than five seconds old.
                Date refreshTime = Date.from(Instant.now().minusSeconds(5));
                // Example: last success at t=10s and now t=14s gives refreshTime 9s, not after
                // 10s, so no refresh; at t=16s refreshTime 11s is after 10s and a refresh runs.
                if (refreshTime.after(resource.data)) {
                    return true;
                } else {
                    return false;
                }
        }

        // Unknown, let's just refresh again.
        return true;
    }

    /**
     * Fetches new items from the API service and saves the results to the local DB. DB results are
     * passed down to the caller via observables for updates.
     */
    private void maybeRefreshStationNotifications(Station station, Identity identity) {
        // Checking and marking LOADING in one synchronized block means two concurrent callers
        // can't both start a fetch for the same station.
        synchronized (mNotificationRefresh) {
            if (!shouldRefreshStationNotifications(station.id)) {
                return;
            }

            mNotificationRefresh.put(station.id, Resource.loading());
        }

        // The fetch runs on the io scheduler independently of the caller, and nothing here keeps a
        // handle to cancel it.
        mCoreClient
                .getNotifications(station.getApiKey(), identity.privateKey)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(notifications -> {
                    // A failed or missing notification list becomes an error, which records ERROR
                    // so the next request retries.
                    if (!notifications.isSuccess() || notifications.notifications == null) {
                        return Completable.error(new Throwable("Server Error."));
                    }
                    return save(notifications.notifications);
                })
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        synchronized (mNotificationRefresh) {
                            // The completion time starts the five-second window checked in
                            // shouldRefreshStationNotifications.
                            mNotificationRefresh.put(station.id, Resource.success(new Date()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Failed to refresh user notifications.", e);
                        synchronized (mNotificationRefresh) {
                            mNotificationRefresh.put(station.id, Resource.error(e));
                        }
                    }
                });
    }

    @Override
    public Observable<List<Notification>> getStationNotifications(Station station,
                                                                  Identity identity) {
        // Refresh from the API if needed.
        maybeRefreshStationNotifications(station, identity);
        // Returned at once, before any refresh finishes; distinctUntilChanged drops a list equal
        // to the previous emission, such as when a refresh saves identical rows.
        return mNotificationDao
                .getStationNotifications(station.id)
                .distinctUntilChanged();
    }


    @Override
    public Completable save(Notification... notification) {
        // The DAO insert is subscribed on the io scheduler; the refresh path reaches it through
        // the List overload.
        return mNotificationDao.insertAll(notification)
                .subscribeOn(Schedulers.io());
    }

    public Completable save(List<Notification> notifications) {
        // Converts the list to an array for the varargs overload.
        return save(notifications.toArray(new Notification[]{}));
    }

    @Override
    public Completable delete(Notification notification) {
        return mNotificationDao.delete(notification)
                .subscribeOn(Schedulers.io());
    }
}
