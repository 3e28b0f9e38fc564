/*
 * Exposes the active station and its promoted module to the fragment as LiveData. The constructor
 * subscribes to the GetActiveStation stream and writes each station into a MutableLiveData on the
 * main thread. promotedModule is derived from that station by picking its first module of type
 * STATION, or null when there is none. A stream error is logged as non-fatal and leaves the last
 * station value unchanged.
 */
package com.melvolin.commotion.ui.promoted;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class PromotedViewModel extends CommotionViewModel {
    public final LiveData<Station> station;
    public final LiveData<Module<?>> promotedModule;

    @Inject
    public PromotedViewModel(GetActiveStation getActiveStation) {
        station = getStationLiveData(getActiveStation);
        // station must be assigned first, because the mapping reads it.
        promotedModule = getPromotedModuleLiveData(station);
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> observedStation = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observedStation::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e))));
        return observedStation;
    }

    private LiveData<Module<?>> getPromotedModuleLiveData(LiveData<Station> stationLiveData) {
        return Transformations.map(stationLiveData, station -> {
            // Scanning stops at the first STATION module, so any later ones are ignored.
            for (Module<?> module : station.modules) {
                if (module.type == Module.Type.STATION) {
                    return module;
                }
            }
            return null;
        });
    }
}
