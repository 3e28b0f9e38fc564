/*
 * Turns two use-case streams into LiveData for the notifications screen. The constructor
 * subscribes to the active station and to the station's notifications, moves each value to the
 * main thread, and stores it in a MutableLiveData exposed only as LiveData. The subscriptions
 * start as soon as the view model is built and are passed to autoDispose. An error is logged as
 * non-fatal and sets no value, so the LiveData keeps whatever it last held.
 */
package com.melvolin.commotion.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.notifications.GetStationNotifications;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the active station and the notifications received for it.
 */
public class NotificationViewModel extends CommotionViewModel {

    public final LiveData<Station> station;
    public final LiveData<List<Notification>> stationNotifications;

    @Inject
    public NotificationViewModel(GetActiveStation getActiveStation,
                                 GetStationNotifications getStationNotifications) {
        MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        // observeOn(main thread) is needed because LiveData.setValue must be called on the main
        // thread.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationLiveData::setValue, err ->
                        Utils.logNonFatalException(new Throwable("Failed to retrieve active station", err))));
        station = stationLiveData;

        MutableLiveData<List<Notification>> notificationsLiveData = new MutableLiveData<>();
        autoDispose(getStationNotifications.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notificationsLiveData::setValue, err ->
                        Utils.logNonFatalException(new Throwable("Failed to retrieve notifications", err))));
        stationNotifications = notificationsLiveData;
    }
}
