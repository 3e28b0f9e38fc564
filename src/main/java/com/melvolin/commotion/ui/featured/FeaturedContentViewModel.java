/*
 * Holds the active station and derives from it the list of modules the featured screen shows as
 * tabs, together with the tab the user last had open. The station subscription is started in the
 * constructor and kept in a CompositeDisposable until onCleared. It resets the saved tab to 0
 * before publishing each station, and the module list is mapped from that station. getWebModule
 * gives positional access for tab titles.
 */
package com.melvolin.commotion.ui.featured;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.config.WebModule;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class FeaturedContentViewModel extends ViewModel {
    private static final String TAG = "FeaturedContentViewModel";

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public final LiveData<Station> station;
    public final LiveData<List<Module<WebModule>>> modules;
    /**
     * Lives as long as the view model, so it outlasts fragment views; it is reset to 0 whenever a
     * new station arrives.
     */
    private int mLastTabPosition;

    @Inject
    public FeaturedContentViewModel(GetActiveStation getActiveStation) {
        station = getStationLiveData(getActiveStation);
        modules = getModulesLiveData(station);
        mLastTabPosition = 0;
    }

    public int getLastTabPosition() {
        return mLastTabPosition;
    }

    public void setLastTabPosition(int lastTabPosition) {
        mLastTabPosition = lastTabPosition;
    }

    @Nullable
    public Module<WebModule> getWebModule(int position) {
        final List<Module<WebModule>> value = modules.getValue();
        // Returns null before any station has arrived or when the position is at or past the end;
        // with two modules, position 2 gives null.
        if (value == null || position >= value.size()) {
            return null;
        }

        return value.get(position);
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> data = new MutableLiveData<>();

        mDisposables.add(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(station -> {
                            // The reset comes before setValue because setValue pushes the station
                            // through the mapped module list to any active observer at once, and
                            // that observer reads this position; this way a new station opens on
                            // its first tab.
                            mLastTabPosition = 0;
                            data.setValue(station);
                        }
                        , e -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e))));

        return data;
    }

    private LiveData<List<Module<WebModule>>> getModulesLiveData(final LiveData<Station> stationLiveData) {
        return Transformations.map(stationLiveData, s -> {
            final List<Module<WebModule>> modules = new ArrayList<>();
            // Keeps only web-view and video-player modules, in the station's order; a station
            // whose modules are web view, another type and video player yields a two-item list.
            for (Module module : s.modules) {
                if (module.type == Module.Type.WEB_VIEW || module.type == Module.Type.VIDEO_PLAYER) {
                    modules.add(module);
                }
            }

            return modules;
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Ends the station subscription when the view model is discarded.
        mDisposables.clear();
    }
}
