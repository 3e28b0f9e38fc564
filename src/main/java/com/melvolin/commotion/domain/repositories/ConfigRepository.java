/*
 * Declares configuration access: the Configuration response, the EULA text, a synchronous flag for
 * whether EULA acceptance is required, and station recommendations for a position.
 */
package com.melvolin.commotion.domain.repositories;

import android.location.Location;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.model.StationRecommendation;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ConfigRepository {
    Single<Response.Configuration> getConfig();
    /**
     * Returns a Maybe, so callers such as GetClosestStation must handle it ending with no list;
     * the overload below takes a Location instead of raw coordinates.
     */
    Maybe<List<StationRecommendation>> getStationRecommendation(double latitude, double longitude);
    Maybe<List<StationRecommendation>> getStationRecommendation(final Location location);
    boolean isEulaAcceptanceRequired();
    Single<String> getCommotionEula();
}
