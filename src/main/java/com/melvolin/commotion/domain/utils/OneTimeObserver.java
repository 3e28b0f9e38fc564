/*
 * Single observer that keeps its subscription handle and disposes it as soon as a success or an
 * error arrives, ignoring the emitted value or error.
 */
package com.melvolin.commotion.domain.utils;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class OneTimeObserver<T> implements SingleObserver<T> {
    private Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onSuccess(T t) {
        mDisposable.dispose();
    }

    @Override
    public void onError(Throwable e) {
        mDisposable.dispose();
    }
}
