/*
 * Wraps a value with a ResourceStatus and an optional message, so loading, error and success
 * states travel together through LiveData. Static factories build each state. map and switchMap
 * adapt a LiveData of one resource type to another: they forward loading and error unchanged and
 * apply the mapper only to successful data. asLiveData turns a single resource into a LiveData so
 * switchMap can hand back non-success states.
 */
package com.melvolin.commotion.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.concurrent.atomic.AtomicBoolean;

public class Resource<T> {
    public final ResourceStatus status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;

    /**
     * A null input or LOADING becomes a fresh loading resource, and ERROR keeps only its message,
     * so any data held on those states is dropped. The mapper runs only on SUCCESS and receives
     * data even when it is null.
     */
    public static <T, V> LiveData<Resource<V>> map(LiveData<Resource<T>> source,
                                                   Function<T, V> mapperFunction) {
        return Transformations.map(source, input -> {
            if (input == null || input.status == ResourceStatus.LOADING) {
                return Resource.loading();
            } else if (input.status == ResourceStatus.ERROR) {
                return Resource.error(input.message);
            } else {
                return Resource.success(mapperFunction.apply(input.data));
            }
        });
    }

    /**
     * Routes each status the same way as map. For success the mapper supplies its own LiveData,
     * while loading and error are wrapped by asLiveData, so every branch yields a LiveData to
     * switch to.
     */
    public static <T, V> LiveData<Resource<V>> switchMap(LiveData<Resource<T>> source,
                                                         Function<T, LiveData<Resource<V>>> mapperFunction) {
        return Transformations.switchMap(source, input -> {
            if (input == null || input.status == ResourceStatus.LOADING) {
                return Resource.<V>loading().asLiveData();
            } else if (input.status == ResourceStatus.ERROR) {
                return Resource.<V>error(input.message).asLiveData();
            } else {
                return mapperFunction.apply(input.data);
            }
        });
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    public static <T> Resource<T> success() {
        return success(null);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(ResourceStatus.LOADING, data, null);
    }

    public static <T> Resource<T> loading() {
        return loading(null);
    }

    public static <T> Resource<T> error(@Nullable String msg, @Nullable T data) {
        return new Resource<>(ResourceStatus.ERROR, data, msg);
    }

    public static <T> Resource<T> error(@Nullable String msg) {
        return error(msg, null);
    }

    /**
     * Keeps only the throwable's localized message, which may be null. Passing a null t throws
     * NullPointerException.
     */
    public static <T> Resource<T> error(Throwable t) {
        return error(t.getLocalizedMessage());
    }

    private Resource(@NonNull ResourceStatus status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public Boolean isLoading() {
        return status == ResourceStatus.LOADING;
    }

    public Boolean isError() {
        return status == ResourceStatus.ERROR;
    }

    public Boolean isSuccess() {
        return status == ResourceStatus.SUCCESS;
    }

    /**
     * False for a success whose data is null, such as one built with success().
     */
    public Boolean readyWithData() {
        return isSuccess() && data != null;
    }

    // Emits this resource once, the first time the LiveData becomes active.
    public LiveData<Resource<T>> asLiveData() {
        return new LiveData<Resource<T>>() {
            private final AtomicBoolean mInitialized = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                // compareAndSet lets only the first activation post; reactivation after observers
                // detach emits nothing more. postValue delivers later on the main thread, not
                // inside onActive.
                if (mInitialized.compareAndSet(false, true)) {
                    postValue(Resource.this);
                }
            }
        };
    }
}
