/*
 * Records an ad view or click for an item as a fire-and-forget call. It resolves the active
 * station and identity, sends the matching repository request and logs the outcome. invoke returns
 * nothing and subscribes internally, so callers can neither cancel nor observe the result. A
 * missing station, a failed repository call and an unsuccessful response all end only in log
 * lines.
 */
package com.melvolin.commotion.domain.usecases.advertising;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import javax.inject.Inject;

public class RecordAdImpression {

    /**
     * The kinds of impression. Each constant carries the text that toString returns, and this
     * class uses that text in its log lines.
     */
    public enum Type {
        AD_CLICK("CLICK"),
        AD_VIEW("VIEW");

        private final String text;

        Type(final String text) {
            this.text = text;
        }

        @NonNull
        @Override
        public String toString() {
            return text;
        }
    }
    private static final String TAG = "RecordAdImpression";
    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final AdvertisingRepository mAdvertisingRepository;

    @Inject
    public RecordAdImpression(RequireStationAndIdentity requireStationAndIdentity,
                              AdvertisingRepository advertisingRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mAdvertisingRepository = advertisingRepository;
    }

    /**
     * The Disposable from subscribe is not kept, so the request runs to completion even if the
     * caller goes away.
     */
    public void invoke(@NonNull Item item,
                       @NonNull Type type) {
        mRequireStationAndIdentity.invoke()
                .flatMap(pair -> {
                    // The pair from RequireStationAndIdentity is ordered: first is the station,
                    // second is the identity.
                    Station station = pair.first;
                    Identity identity = pair.second;
                    // The item's identifyingId is sent as the ad ID and its instanceId as the
                    // stream ID.
                    String adId = item.identifyingId;
                    String streamId = item.instanceId;

                    // The default branch is reached only if a Type constant has no case. Its error
                    // then goes to onError and is logged like any other failure.
                    switch (type) {
                        case AD_VIEW:
                            return mAdvertisingRepository.recordAdView(
                                    station,
                                    identity,
                                    adId,
                                    streamId
                            );
                        case AD_CLICK:
                            return mAdvertisingRepository.recordAdClick(
                                    station,
                                    identity,
                                    adId,
                                    streamId
                            );
                        default:
                            return Single.error(new RuntimeException("Unknown Impression type."));
                    }
                })
                .subscribe(new DisposableSingleObserver<Response.Empty>() {
                    // Logs the item's instanceId, the stream ID, not the ad ID. The stack trace is
                    // printed only when a throwable exists. For example, a failed click logs
                    // "Failed to record CLICK for ad: " followed by the instanceId, then the
                    // reason.
                    private void printError(@Nullable String errorMessage,
                                            @Nullable Throwable throwable) {
                        Log.e(TAG,
                                "Failed to record " + type.toString() +
                                        " for ad: " + item.instanceId);
                        Log.e(TAG, "Reason: " + errorMessage);
                        if (throwable != null)
                            throwable.printStackTrace();
                    }

                    @Override
                    public void onSuccess(@NonNull Response.Empty response) {
                        // A delivered response can still report failure. isSuccess separates the
                        // two cases, and failed responses are logged as errors without a
                        // throwable.
                        if (response.isSuccess()) {
                            Log.d(TAG,
                                    "Recorded " + type.toString() +
                                            " for ad: " + item.instanceId);
                        } else {
                            printError(response.getErrorMessage(), null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Covers StationAndIdentityNotFoundException when there is no active
                        // station, the unknown-type error, and any error from the repository call.
                        printError(e.getMessage(), e);
                    }
                });
    }
}
