/*
 * Loads the active station and the list of notification subscriptions, and subscribes to or
 * unsubscribes from a single channel. The list comes from switchMap over loadSubscriptionTrigger.
 * Each value set on the trigger starts a new load with its own LiveData, and switchMap moves
 * observers onto it. The trigger is set first in the constructor, then by retry and after each
 * successful toggle. Every reactive call is moved to the main thread and registered with the
 * inherited autoDispose, while the active station is fetched only once.
 */
package com.melvolin.commotion.ui.subscription;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.notifications.GetSubscriptions;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class SubscriptionViewModel extends CommotionViewModel {

    private static final String TAG = "SubscriptionViewModel";

    private final SubscribeToNotificationChannel mSubscribe;
    private final UnsubscribeFromNotificationChannel mUnsubscribe;

    public final LiveData<Station> station;
    /**
     * The Boolean value is ignored; setting any value causes a reload.
     */
    private final MutableLiveData<Boolean> loadSubscriptionTrigger;
    public final LiveData<Resource<List<Subscription>>> subscriptions;

    @Inject
    public SubscriptionViewModel(GetActiveStation getActiveStation,
                                 GetSubscriptions getSubscriptions,
                                 SubscribeToNotificationChannel subscribe,
                                 UnsubscribeFromNotificationChannel unsubscribe) {

        mSubscribe = subscribe;
        mUnsubscribe = unsubscribe;

        station = getActiveStationLiveData(getActiveStation);

        loadSubscriptionTrigger = new MutableLiveData<>();
        // The reload function runs only while subscriptions has an active observer, so the first
        // load starts when the screen begins observing.
        subscriptions = Transformations.switchMap(loadSubscriptionTrigger, loadMore ->
                getSubscriptionLiveData(getSubscriptions)
        );

        // The trigger is set only after the switchMap is in place, so the first value is not
        // missed.
        loadSubscriptionTrigger.setValue(true);
    }

    private LiveData<Station> getActiveStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> liveData = new MutableLiveData<>();

        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, err -> {
                    // On failure station stays unset and the error is only logged.
                    Utils.logNonFatalException(new Throwable("Failed to retrieve active station", err));
                }));

        return liveData;
    }

    private LiveData<Resource<List<Subscription>>> getSubscriptionLiveData(GetSubscriptions getSubscriptions) {
        MutableLiveData<Resource<List<Subscription>>> liveData = new MutableLiveData<>();

        // Loading is set before the subscription starts, so the new LiveData already has a value
        // when switchMap switches to it.
        liveData.setValue(Resource.loading(null));

        autoDispose(getSubscriptions.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((subs, err) -> {
                    if (err != null) {
                        liveData.setValue(Resource.error(err.getLocalizedMessage()));
                        return;
                    }

                    liveData.setValue(Resource.success(subs));
                }));

        return liveData;
    }

    public void retry() {
        loadSubscriptionTrigger.setValue(true);
    }

    /**
     * true calls subscribe and false calls unsubscribe, each with the subscription id. The
     * returned status starts as loading and ends as success, or as an error carrying the
     * throwable.
     */
    public LiveData<Resource<?>> setSubscriptionStatus(Subscription subscription, boolean isSubscriptionEnabled) {
        MutableLiveData<Resource<?>> statusLiveData = new MutableLiveData<>(Resource.loading());

        autoDispose((isSubscriptionEnabled ? mSubscribe.invoke(subscription.id) : mUnsubscribe.invoke(subscription.id))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> {
                statusLiveData.setValue(Resource.success(null));
                // Reloads the list so that it shows the change; postValue hands the value to the
                // main thread on a later pass of its loop.
                loadSubscriptionTrigger.postValue(true);
            }, err -> {
                // A failure does not trigger a reload, so the list is not refreshed.
                Log.e(TAG, "Error updating subscription: " + subscription.id + " status: " + isSubscriptionEnabled);
                err.printStackTrace();
                statusLiveData.setValue(Resource.error(err));
            }));

        return statusLiveData;
    }

}
