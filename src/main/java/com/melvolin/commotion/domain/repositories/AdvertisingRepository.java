package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Single;

/**
 * Records advertising events per station and identity, passing the ad's or splash screen's ids
 * along with each call.
 */
public interface AdvertisingRepository {
    Single<Response.Empty> recordAdView(Station station, Identity identity, String adId, final String interactionId);

    Single<Response.Empty> recordSplashView(Station station, Identity identity, String splashId);

    Single<Response.Empty> recordAdClick(Station station, Identity identity, String adId, final String interactionId);

    /**
     * Emits the device's advertising identifier as a string.
     */
    Single<String> getAdvertisingIdentifier();
}
