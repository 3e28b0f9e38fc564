/*
 * Records that a splash was viewed, as a fire-and-forget call. It resolves the active station and
 * identity, sends them with the splash ID to AdvertisingRepository.recordSplashView, and logs the
 * result. Nothing is returned and the subscription is not kept, so callers cannot cancel or react
 * to the outcome. Failures are only logged.
 */
package com.melvolin.commotion.domain.usecases.advertising;

import android.util.Log;

import androidx.annotation.NonNull;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import javax.inject.Inject;

public class RecordSplashView {
    private static final String TAG = "RecordSplashView";
    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final AdvertisingRepository mAdvertisingRepository;

    @Inject
    public RecordSplashView(RequireStationAndIdentity requireStationAndIdentity,
                            AdvertisingRepository advertisingRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mAdvertisingRepository = advertisingRepository;
    }

    /**
     * The splashId is final because it is used in the lambda and in the observer's log lines.
     */
    public void invoke(@NonNull final String splashId) {
        // If no station is active, the Single fails before the repository is called and the
        // failure ends in onError.
        mRequireStationAndIdentity.invoke()
                .flatMap(pair -> mAdvertisingRepository.recordSplashView(
                        pair.first, // Station
                        pair.second, // Identity
                        splashId
                ))
                .subscribe(new DisposableSingleObserver<Response.Empty>() {
                    @Override
                    public void onSuccess(@NonNull Response.Empty response) {
                        // A delivered response can still be unsuccessful. That case is logged as
                        // an error with the response's message and no stack trace.
                        if (response.isSuccess()) {
                            Log.d(TAG,
                                    "Recorded view" +
                                            " for splash: " + splashId);
                        } else {
                            Log.e(TAG,
                                    "Failed to record view" +
                                            " for splash: " + splashId);
                            Log.e(TAG, "Reason: " + response.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Catches both the missing-station error and repository errors. Unlike an
                        // unsuccessful response, this path also prints the stack trace.
                        Log.e(TAG,
                                "Failed to record view" +
                                        " for splash: " + splashId);
                        Log.e(TAG, "Reason: " + e.getMessage());
                        e.printStackTrace();
                    }
                });
    }
}
