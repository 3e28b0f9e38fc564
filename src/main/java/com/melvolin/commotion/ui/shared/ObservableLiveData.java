/*
 * Exposes an RxJava Observable as LiveData, subscribing when the LiveData becomes active and
 * disposing the subscription when it goes inactive. Each activation subscribes afresh, so a cold
 * source starts over. Emissions are delivered on the main thread because setValue must run there.
 * An error is only logged and leaves the current value unchanged.
 */
package com.melvolin.commotion.ui.shared;

import android.util.Log;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public class ObservableLiveData<T> extends LiveData<T> {

    private static final String TAG = "ObservableLiveData";

    private final Observable<T> mObservable;
    private Disposable mDisposable;

    public ObservableLiveData(Observable<T> observable) {
        mObservable = observable;
    }

    @Override
    protected void onActive() {
        super.onActive();
        mDisposable = mObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::setValue,
                        e -> {
                            Log.e(TAG, "Error: " + e.getMessage());
                            e.printStackTrace();
                        });
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
