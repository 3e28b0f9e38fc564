package com.melvolin.commotion.ui.shared;

import android.util.Log;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the Single to completion at most once over this object's lifetime and keeps its value for
 * later observers.
 */
public class SingleLiveData<T> extends LiveData<T> {

    private static final String TAG = "SingleLiveData";

    private final Single<T> mSingle;
    private final AtomicBoolean mHasExecuted;
    private Disposable mDisposable;

    public SingleLiveData(Single<T> single) {
        mSingle = single;
        mHasExecuted = new AtomicBoolean(false);
    }

    @Override
    protected void onActive() {
        super.onActive();
        // compareAndSet ensures only one activation subscribes, even if onActive is called
        // again, unless an unfinished run was cancelled in onInactive.
        if (mHasExecuted.compareAndSet(false, true)){
            mDisposable = mSingle
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::setValue,
                    e -> {
                        Log.e(TAG, "Error: " + e.getMessage());
                        e.printStackTrace();
                    });
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // Disposing here cancels an unfinished Single; the flag is cleared so the next activation
        // subscribes again.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mHasExecuted.set(false);
        }
    }
}
