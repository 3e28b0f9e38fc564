/*
 * Exposes the active station, the alarm list, whether any alarms exist and the auto-play setting
 * as LiveData, and forwards alarm and auto-play changes to use cases. Each LiveData is filled in
 * the constructor by subscribing to a use-case stream, moving to the main thread and handing the
 * subscription to autoDispose. A stream error is logged as non-fatal and leaves that LiveData at
 * its last value, or with none if nothing arrived.
 */
package com.melvolin.commotion.ui.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.alarms.AddAlarm;
import com.melvolin.commotion.domain.usecases.alarms.GetAlarms;
import com.melvolin.commotion.domain.usecases.alarms.RemoveAlarm;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.settings.SetAutoplay;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ConfigViewModel extends CommotionViewModel {
    private static final String TAG = "ConfigVM";

    public final LiveData<Station> station;
    public final LiveData<List<Alarm>> alarms;
    public final LiveData<Boolean> hasAlarms;
    public final LiveData<Boolean> isAutoPlayEnabled;
    private final AddAlarm mAddAlarm;
    private final RemoveAlarm mRemoveAlarm;
    private final SetAutoplay mSetAutoplay;

    @Inject
    public ConfigViewModel(GetActiveStation getActiveStation,
                           GetAlarms getAlarms,
                           AddAlarm addAlarm,
                           RemoveAlarm removeAlarm,
                           GetAutoplay autoplay,
                           SetAutoplay setAutoplay) {
        this.mAddAlarm = addAlarm;
        this.mRemoveAlarm = removeAlarm;
        this.mSetAutoplay = setAutoplay;

        // Subscriptions start here, before any observer attaches. LiveData keeps the latest value
        // and hands it to the first observer.
        this.station = getStationLiveData(getActiveStation);
        this.alarms = getAlarmsLiveData(getAlarms);
        // alarms must be assigned before this line because map uses it as its source. hasAlarms
        // has no value until the first list arrives, and an empty list maps to false.
        this.hasAlarms = Transformations.map(alarms, alarms -> alarms.size() > 0);
        this.isAutoPlayEnabled = getAutoplayLiveData(autoplay);
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> data = new MutableLiveData<>();
        // observeOn the main thread is required because LiveData.setValue may only be called on
        // the main thread.
        autoDispose(
                getActiveStation.invoke()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data::setValue, e -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e)))
        );

        return data;
    }

    private LiveData<List<Alarm>> getAlarmsLiveData(GetAlarms getAlarms) {
        final MutableLiveData<List<Alarm>> data = new MutableLiveData<>();
        // Errors are logged as non-fatal, like the station one.
        autoDispose(getAlarms.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue, e -> Utils.logNonFatalException(new Throwable("Failed to retrieve alarms", e)))
        );

        return data;
    }

    private LiveData<Boolean> getAutoplayLiveData(GetAutoplay getAutoplay) {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        autoDispose(getAutoplay.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue, e -> Utils.logNonFatalException(new Throwable("Failed to retrieve auto-play setting", e)))
        );

        return data;
    }

    /**
     * This only writes the setting. isAutoPlayEnabled changes only if the GetAutoplay stream emits
     * the new value.
     */
    public void setAutoPlay(boolean autoPlay) {
        mSetAutoplay.invoke(autoPlay);
    }

    /**
     * The picker's hour (0 to 23) and minute (0 to 59) are wrapped in a new Alarm for the use
     * case.
     */
    public void addAlarm(int hour, int minute) {
        mAddAlarm.invoke(new Alarm(hour, minute));
    }

    public void removeAlarm(Alarm alarm) {
        mRemoveAlarm.invoke(alarm);
    }
}
