/*
 * Loads the EULA text on request and records acceptance only after the user has confirmed. load()
 * sets a trigger, and commotionEula switches to a fresh LiveData from loadCommotionEula each time.
 * Each fetch moves from loading to success or error. Confirmation is a LiveData that starts at
 * false, and acceptCommotionEula returns early unless it is true.
 */
package com.melvolin.commotion.ui.eula;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.AcceptCommotionEula;
import com.melvolin.commotion.domain.usecases.GetCommotionEula;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EulaViewModel extends CommotionViewModel {
    private static final String TAG = "EulaViewModel";

    private final AcceptCommotionEula mAcceptCommotionEula;

    private final MutableLiveData<Boolean> mLoadTrigger = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mUserConfirmation = new MutableLiveData<>(false);

    public final LiveData<Resource<String>> commotionEula;

    @Inject
    public EulaViewModel(GetCommotionEula getCommotionEula,
                         AcceptCommotionEula acceptCommotionEula) {
        mAcceptCommotionEula = acceptCommotionEula;
        // switchMap reacts only while commotionEula is observed, and it drops the previous load's
        // LiveData when a new trigger arrives.
        commotionEula = Transformations.switchMap(mLoadTrigger, action ->
                loadCommotionEula(getCommotionEula)
        );
    }

    public LiveData<Boolean> getUserConfirmation() {
        // Each call wraps the flag in a new LiveData that passes on a value only when it differs
        // from the last one, so setting true twice gives observers one update.
        return Transformations.distinctUntilChanged(mUserConfirmation);
    }

    public void setUserConfirmation(boolean value) {
        mUserConfirmation.setValue(value);
    }

    public void load() {
        // Writing true again still starts a new fetch, because switchMap reacts to every set
        // value, not only to changes.
        mLoadTrigger.setValue(true);
    }

    public void acceptCommotionEula() {
        // Covers both false, the starting value, and null; the use case is not invoked until the
        // user confirms.
        if (Boolean.TRUE != mUserConfirmation.getValue()) {
            return;
        }

        autoDispose(
                mAcceptCommotionEula.invoke()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> Log.d(TAG, "Accepted Eula."),
                                error -> Log.e(TAG, "Error: ", error)
                        )
        );
    }

    private LiveData<Resource<String>> loadCommotionEula(GetCommotionEula getCommotionEula) {
        // Starts as loading, so observers of commotionEula see that state until the fetch
        // finishes.
        final MutableLiveData<Resource<String>> data = new MutableLiveData<>(Resource.loading());

        autoDispose(
                getCommotionEula.invoke()
                        .timeout(5, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(Resource::success)
                        .onErrorReturn(error -> Resource.error(error.getMessage()))
                        .subscribe(data::setValue)
        );

        return data;
    }
}
