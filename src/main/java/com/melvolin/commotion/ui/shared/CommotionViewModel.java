/*
 * Gathers subscriptions passed to autoDispose into one CompositeDisposable and disposes them on
 * dispose() or when the view model is cleared; clear keeps the container usable, so later
 * autoDispose calls still register.
 */
package com.melvolin.commotion.ui.shared;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class CommotionViewModel extends ViewModel {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void autoDispose(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void dispose() {
        mCompositeDisposable.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        dispose();
    }

}
