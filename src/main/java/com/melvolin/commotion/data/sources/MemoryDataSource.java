/*
 * Holds the latest value in memory and pushes each new value to live subscribers. put stores the
 * value under a lock, then emits outside it. maybe yields the stored value once or completes
 * empty, and observable replays the stored value first, then follows later puts.
 */
package com.melvolin.commotion.data.sources;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class MemoryDataSource<T> {

    private final Object mLock = new Object();

    private T mValue = null;
    private final PublishSubject<T> mPublishSubject = PublishSubject.create();

    public boolean isEmpty() {
        return mValue == null;
    }

    public T get() {
        synchronized (mLock) {
            return mValue;
        }
    }

    public void put(T value) {
        synchronized (mLock) {
            mValue = value;
        }
        mPublishSubject.onNext(value);
    }

    public Maybe<T> maybe() {
        final T value = get();
        if (value == null) {
            return Maybe.empty();
        }

        return Maybe.just(value);
    }

    public Observable<T> observable() {
        T value = get();
        if (value == null) {
            return mPublishSubject;
        }

        // The value is read once here, so a subscriber gets the value that was current at this
        // call, not at the moment it subscribes.
        return mPublishSubject.startWithItem(value);
    }
}
