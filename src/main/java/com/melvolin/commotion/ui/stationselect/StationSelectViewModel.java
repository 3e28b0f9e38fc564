/*
 * Supplies the station list to the station select screens and changes the active station when one
 * is selected. Both operations run a reactive use case, move the results to the main thread and
 * register the subscription with the inherited autoDispose. The list is requested once, in the
 * constructor. Each selection returns a new LiveData that carries only that request's status.
 */
package com.melvolin.commotion.ui.stationselect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class StationSelectViewModel extends CommotionViewModel {

    private static final String TAG = "StationSelectVM";

    private final ChangeActiveStation mChangeActiveStation;

    public final LiveData<List<Station>> stations;

    @Inject
    public StationSelectViewModel(GetStations getStations,
                                  ChangeActiveStation changeActiveStation) {

        mChangeActiveStation = changeActiveStation;

        stations = getStationsLiveData(getStations);
    }

    /**
     * Returns at once with a LiveData that has no value; the list arrives later. On error the
     * value stays unset, so observers are never called and the failure is only logged.
     */
    public LiveData<List<Station>> getStationsLiveData(GetStations getStations) {
        MutableLiveData<List<Station>> liveData = new MutableLiveData<>();

        // The switch to the main thread is required because MutableLiveData.setValue may only be
        // called there.
        autoDispose(getStations.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, err ->
                        Utils.logNonFatalException(new Throwable("Failed to retrieve stations", err))));

        return liveData;
    }

    /**
     * The status is loading before the subscription starts, so a caller that observes right away
     * sees loading first. It then becomes either success or an error that carries the throwable.
     */
    public LiveData<Resource<Void>> didSelectStation(Station station) {
        MutableLiveData<Resource<Void>> selectStationStatus = new MutableLiveData<>();

        selectStationStatus.setValue(Resource.loading(null));

        autoDispose(mChangeActiveStation.invoke(station)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> selectStationStatus.setValue(Resource.success(null)),
                        err -> selectStationStatus.setValue(Resource.error(err)))
        );

        return selectStationStatus;
    }

}
