/*
 * Picks one random splash screen from the active station, times how long it stays on screen, and
 * records the view when the timer ends. The constructor starts loading the splash into
 * splashScreen. It also builds displayComplete from a start date and an end date, and
 * displayComplete turns true only once both are non-null. setDisplayStart reads splashScreen's
 * current value, so it should run after that value has arrived. That value decides between ending
 * the display at once and scheduling the end after the splash's display time.
 */
package com.melvolin.commotion.ui.splash;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.domain.usecases.advertising.RecordSplashView;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class SplashViewModel extends ViewModel {
    private final static String TAG = "SplashViewModel";

    public final LiveData<SplashScreen> splashScreen;
    public final LiveData<Boolean> displayComplete;

    private final CommotionExecutors mCommotionExecutors;
    private final RecordSplashView mRecordSplashView;

    private final MutableLiveData<Date> mDisplayStart;
    private final MutableLiveData<Date> mDisplayEnd;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public SplashViewModel(CommotionExecutors commotionExecutors, GetActiveStation getActiveStation, RecordSplashView recordSplashView) {
        mCommotionExecutors = commotionExecutors;
        mRecordSplashView = recordSplashView;

        splashScreen = getSplashScreenLiveData(getActiveStation);

        mDisplayStart = new MutableLiveData<>();
        mDisplayEnd = new MutableLiveData<>();
        // switchMap rebuilds the inner mapping for each start date. The inner map emits nothing
        // until mDisplayEnd holds a value, so displayComplete stays unset, not false, until an end
        // date is set.
        displayComplete = Transformations.switchMap(mDisplayStart,
                startTime -> Transformations.map(mDisplayEnd,
                        endTime -> startTime != null && endTime != null));
    }

    public void setDisplayStart(Date startDate) {
        //Only allow this to be set once.
        if (mDisplayStart.getValue() != null) return;

        // The start is stored before the splash is read, so a repeat call returns early even when
        // the display ends at once below.
        mDisplayStart.setValue(startDate);
        final SplashScreen splashScreen = this.splashScreen.getValue();
        if (splashScreen == null) {
            //There is no splashscreen on the station.
            //Just set the display end now so we can continue.
            setDisplayEnd(new Date());
            return;
        }
        // displayTime is multiplied by 1000; for example, a displayTime of 3 passes 3000 to
        // executeAfter.
        int splashDelay = splashScreen.displayTime.intValue() * 1000;

        mCommotionExecutors.getMainThread().executeAfter(() -> {
            setDisplayEnd(new Date());
            // The view is recorded only on this delayed path, never when the station has no
            // splash.
            recordSplashScreenView();
        }, splashDelay);
    }

    public void setDisplayEnd(Date endDate) {
        mDisplayEnd.setValue(endDate);
    }

    private LiveData<SplashScreen> getSplashScreenLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<SplashScreen> splashScreenLiveData = new MutableLiveData<>();

        // firstOrError takes only the first active-station emission, so later station changes do
        // not pick a new splash.
        mDisposables.add(getActiveStation.invoke()
                .firstOrError()
                .map(station -> station.splashScreens)
                .doOnError(e -> {
                    Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e));
                })
                //In the event of an error, just pretend
                //that we have an empty list.
                .onErrorResumeWith(observer -> {
                    observer.onSuccess(new ArrayList<>());
                })
                .flatMapMaybe(splashScreens -> {
                    final int size = splashScreens.size();
                    if (size == 0) return Maybe.empty();

                    // The value from getRandomInt(size) is used directly as the list index.
                    return Maybe.just(splashScreens.get(Utils.getRandomInt(size)));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(splashScreenLiveData::setValue, throwable -> {
                    Log.e(TAG, "Error while retrieving splashscreen: " + throwable.getMessage());
                    splashScreenLiveData.setValue(null);
                }, () -> splashScreenLiveData.setValue(null)));

        return splashScreenLiveData;
    }

    private void recordSplashScreenView() {
        final SplashScreen splashScreen = this.splashScreen.getValue();
        if (splashScreen == null) {
            Log.w(TAG, "Tried to record splash view with an empty splashscreen.");
            return;
        }

        mRecordSplashView.invoke(splashScreen.uuid);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the station subscription if it is still pending when the view model is
        // destroyed.
        mDisposables.clear();
    }
}
