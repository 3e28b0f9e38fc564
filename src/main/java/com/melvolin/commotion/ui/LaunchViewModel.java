/*
 * Drives the launch sequence. launch() sets mTryLaunch, which switchMaps to a fresh
 * LaunchApplication call. On success, prepare picks one next step (EULA, an automatically chosen
 * station, a location permission request or the station picker) and sets the matching flag.
 * Station choices go through ChangeActiveStation and end by raising the splash flag. Every
 * LiveData write uses setValue, so each Rx chain first moves to the Android main thread, and each
 * subscription is handed to autoDispose.
 */
package com.melvolin.commotion.ui;

import android.content.Context;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.R;
import com.melvolin.commotion.domain.usecases.GetClosestStation;
import com.melvolin.commotion.domain.usecases.LaunchApplication;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.model.LaunchConfiguration;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class LaunchViewModel extends CommotionViewModel
{
    private static final String TAG = "LaunchVM";

    private final Context mContext;
    private final LaunchApplication mLaunchApplication;
    private final ChangeActiveStation mChangeActiveStation;
    private final GetClosestStation mGetClosestStation;

    // Setup process steps to determine which screen to display next.
    private final MutableLiveData<Boolean> mTryLaunch = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mGetEulaAcceptance = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mDisplayStationSelect = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mDisplaySplashScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mRequestLocationPermissions = new MutableLiveData<>();

    public final LiveData<Resource<LaunchConfiguration>> launchConfiguration;
    /**
     * Maps each launch Resource through readyWithData, and distinctUntilChanged keeps repeated
     * equal values from reaching observers again.
     */
    public final LiveData<Boolean> configurationReady;

    @Inject
    public LaunchViewModel(Context context, LaunchApplication launchApplication,
                           ChangeActiveStation changeActiveStation,
                           GetClosestStation getClosestStation)
    {
        super();
        mContext = context;
        mLaunchApplication = launchApplication;
        mChangeActiveStation = changeActiveStation;
        mGetClosestStation = getClosestStation;
        // Each new mTryLaunch value builds a new LiveData, and switchMap stops forwarding from the
        // previous one.
        launchConfiguration = Transformations.switchMap(mTryLaunch, b -> getLaunchLiveData());
        configurationReady = Transformations.distinctUntilChanged(Transformations.map(launchConfiguration, Resource::readyWithData));
    }

    public LiveData<Boolean> getEulaAcceptance()
    {
        return mGetEulaAcceptance;
    }

    public LiveData<Boolean> getDisplayStationSelect()
    {
        return mDisplayStationSelect;
    }

    public LiveData<Boolean> getDisplaySplashScreen()
    {
        return mDisplaySplashScreen;
    }

    public LiveData<Boolean> getRequestLocationPermissions()
    {
        return mRequestLocationPermissions;
    }

    @MainThread
    private LiveData<Resource<LaunchConfiguration>> getLaunchLiveData()
    {
        MutableLiveData<Resource<LaunchConfiguration>> launchLiveData = new MutableLiveData<>();
        // Observers see loading before any result or error arrives.
        launchLiveData.setValue(Resource.loading());

        autoDispose(
                mLaunchApplication.invoke()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                launchConfiguration ->
                                {
                                    launchLiveData.setValue(Resource.success(launchConfiguration));
                                    // prepare runs after success is published, so the
                                    // configuration is observable before any step flag is raised.
                                    prepare(launchConfiguration);
                                },
                                e -> launchLiveData.setValue(Resource.error(mContext.getString(R.string.app_launch_failed)))));

        return launchLiveData;
    }

    @MainThread
    private void prepare(LaunchConfiguration launchConfiguration)
    {
        // After launching, prepare determines the order of events which lead to the main station screen.
        if (launchConfiguration.requireEulaAcceptance)
        {
            mGetEulaAcceptance.setValue(true);
        }
        else
        {
            // Checks run in this order. Example: no EULA needed, no active station, three stations
            // and location enabled leads to the permission request. With zero stations and
            // location disabled, the picker is shown.
            if (launchConfiguration.activeStation.isPresent())
            {
                setActiveStation(launchConfiguration.activeStation.get());
            }
            else if (launchConfiguration.stations.size() == 1)
            {
                // A lone station is chosen automatically without asking.
                setActiveStation(launchConfiguration.stations.get(0));
            }
            else if (launchConfiguration.isLocationEnabled)
            {
                mRequestLocationPermissions.setValue(true);
            }
            else
            {
                mDisplayStationSelect.setValue(true);
            }
        }
    }

    public void launch()
    {
        // setValue must be called on the main thread.
        mTryLaunch.setValue(true);
    }

    /**
     * Changes the active station, then tells the Activity to show the splash screen
     * for that station.
     *
     * @param station station to be set
     */
    public void setActiveStation(Station station)
    {
        autoDispose(
                mChangeActiveStation.invoke(station)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> mDisplaySplashScreen.setValue(true),
                                Utils::logNonFatalException));}

    public void didReceivePermissionResponse(boolean granted)
    {
        if (granted)
        {
            // Three outcomes are handled. A found station is made active, while an error or
            // completion without a station falls back to the picker.
            autoDispose(mGetClosestStation.invoke()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::setActiveStation,
                            e ->
                            {
                                Log.e(TAG, "Error while finding closest station", e);
                                mDisplayStationSelect.setValue(true);
                            },
                            () -> mDisplayStationSelect.setValue(true)));
        }
        else
        {
            // A denied permission goes straight to the picker.
            mDisplayStationSelect.setValue(true);
        }
    }
}
