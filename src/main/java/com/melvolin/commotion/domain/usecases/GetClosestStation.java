/*
 * Use case that picks a station by location: invoke reads the configuration and, when location is
 * enabled, hands its stations to findNearestStation, which fetches recommendations for the current
 * location and matches the first one to a configured station.
 */
package com.melvolin.commotion.domain.usecases;

import android.text.TextUtils;

import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.repositories.LocationRepository;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

public class GetClosestStation {

    private final ConfigRepository configRepository;
    private final LocationRepository locationRepository;

    @Inject
    public GetClosestStation(final ConfigRepository configRepository, final LocationRepository locationRepository) {
        this.configRepository = configRepository;
        this.locationRepository = locationRepository;
    }

    public Maybe<Station> findNearestStation(final List<Station> stations) {
        return this.locationRepository.getCurrentLocation()
                .flatMapMaybe(Maybe::fromOptional)
                .flatMap(this.configRepository::getStationRecommendation)
                .flatMap(stationRecommendations -> stationRecommendations.size() > 0 ? Maybe.just(stationRecommendations.get(0)) : Maybe.empty())
                .flatMap(stationRecommendation -> Maybe.fromOptional(stations.stream().filter(s -> TextUtils.equals(s.publicApiKey, stationRecommendation.wall)).findFirst()));
    }

    public Maybe<Station> invoke() {
        return this.configRepository.getConfig()
                .flatMapMaybe(configurationResponse -> Maybe.fromOptional(configurationResponse.getDataOptional()))
                .flatMap(config -> config.locationEnabled ? Maybe.just(config.stations) : Maybe.empty())
                .flatMap(this::findNearestStation);
    }

}
