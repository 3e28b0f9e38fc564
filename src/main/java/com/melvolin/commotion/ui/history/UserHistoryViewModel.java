/*
 * Supplies the history screen with the active station and a history list wrapped in Resource
 * states. The station comes from one subscription made in the constructor. The history is
 * switch-mapped from a Boolean trigger, so each value set on the trigger, first in the constructor
 * and again by reloadUserHistory, starts a fresh GetUserHistory subscription whose LiveData
 * replaces the previous one. Subscriptions are handed to autoDispose from the base class.
 */
package com.melvolin.commotion.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetUserHistory;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class UserHistoryViewModel extends CommotionViewModel {

    private static final String TAG = "UserHistoryVM";

    public final LiveData<Station> station;
    public final LiveData<Resource<List<Item>>> history;

    private final MutableLiveData<Boolean> loadStreamTrigger = new MutableLiveData<>();

    @Inject
    public UserHistoryViewModel(GetActiveStation getActiveStation, GetUserHistory getUserHistory) {
        station = getStationLiveData(getActiveStation);
        history = Transformations.switchMap(loadStreamTrigger, (input) -> getUserHistoryLiveData(getUserHistory));
        loadStreamTrigger.setValue(true);
    }

    public LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> liveData = new MutableLiveData<>();
        // Failures are only logged, which leaves the LiveData without a value, so station
        // observers never run.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue,
                        error -> Utils.logNonFatalException(
                                new Throwable("Failed to retrieve active station", error)
                        )));
        return liveData;
    }

    public LiveData<Resource<List<Item>>> getUserHistoryLiveData(GetUserHistory getUserHistory) {
        final MutableLiveData<Resource<List<Item>>> liveData = new MutableLiveData<>();
        // Starts as loading with an empty list so that observers see a state before the first
        // emission.
        liveData.setValue(Resource.loading(Collections.emptyList()));

        autoDispose(getUserHistory.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .map(( list ) -> {
                    Collections.reverse(list);
                    return list;
                })
                .subscribe(contents -> {
                            liveData.setValue(Resource.success(contents));
                        },
                        exception -> {
                            // Errors become an error resource carrying the message and an empty
                            // list, rather than clearing the LiveData.
                            liveData.setValue(
                                    Resource.error(
                                            exception.getLocalizedMessage(),
                                            Collections.emptyList()
                                    )
                            );
                        }));
        return liveData;
    }

    public void reloadUserHistory() {
        loadStreamTrigger.setValue(true);
    }


}
