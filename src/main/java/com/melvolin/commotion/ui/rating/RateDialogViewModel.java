/*
 * Publishes the active station to the rating dialog and stores the next rating reminder through
 * SetRatingReminder. The reminder is a date three days ahead when the user asks to be reminded,
 * and null otherwise. The station is read once from the GetActiveStation stream and delivered on
 * the main thread.
 */
package com.melvolin.commotion.ui.rating;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.settings.SetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Date;

import javax.inject.Inject;

public class RateDialogViewModel extends CommotionViewModel {

    /**
     * 86400 s a day × 3 × 1000 = 259,200,000 ms. The product is computed in int and fits below
     * 2,147,483,647 before it widens to long.
     */
    private static final long NEXT_REMINDER_INTERVAL = 86400 * 3 * 1000; // 3 days

    private final SetRatingReminder mSetRatingReminder;
    public final LiveData<Station> station;

    @Inject
    public RateDialogViewModel(SetRatingReminder setRatingReminder,
                               GetActiveStation getActiveStation) {
        mSetRatingReminder = setRatingReminder;
        station = getStationLiveData(getActiveStation);
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> liveData = new MutableLiveData<>();

        // firstOrError keeps only the first station and then ends the subscription. An empty
        // stream becomes an error, which is logged as non-fatal, and the LiveData then keeps no
        // value.
        autoDispose(getActiveStation.invoke()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue,
                        error -> Utils.logNonFatalException(
                                new Throwable("Failed to retrieve active station", error))));

        return liveData;
    }

    public void ratingCanceled(boolean reminder) {
        // Null means no reminder. It stays null when the checkbox is unticked, and ratingCompleted
        // sends null too.
        Date next = null;

        if (reminder) {
            // Set reminder to ask again after a few days
            next = new Date(new Date().getTime() + NEXT_REMINDER_INTERVAL);
        }

        mSetRatingReminder.invoke(next);
    }

    public void ratingCompleted() {
        mSetRatingReminder.invoke(null);
    }
}
