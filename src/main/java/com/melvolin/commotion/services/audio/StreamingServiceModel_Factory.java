/*
 * Holds one Provider for each dependency of StreamingServiceModel and builds a model from them.
 * get resolves every provider at call time and passes the results to newInstance, which calls the
 * constructor. create only wraps the providers into a factory, so no dependency is resolved until
 * get runs. The arguments keep the constructor's order: application, stations, stream URL, media
 * source, active station, stream, station change. Every argument has a distinct type, so a swapped
 * argument fails to compile.
 */
package com.melvolin.commotion.services.audio;

import android.app.Application;

import com.melvolin.commotion.domain.usecases.GetMediaSource;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.domain.usecases.stream.GetStream;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingServiceModel_Factory implements Factory<StreamingServiceModel> {
    /**
     * Resolved lazily in get and never stored, so each model receives whatever instance its
     * provider hands out at that moment.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<GetStations> getStationsProvider;

    private final Provider<GetStationStreamUrl> getStationStreamUrlProvider;

    private final Provider<GetMediaSource> getMediaSourceProvider;

    private final Provider<GetActiveStation> getActiveStationProvider;

    private final Provider<GetStream> getStreamProvider;

    private final Provider<ChangeActiveStation> changeActiveStationProvider;

    public StreamingServiceModel_Factory(Provider<Application> applicationProvider,
                                         Provider<GetStations> getStationsProvider, Provider<GetStationStreamUrl> getStationStreamUrlProvider,
                                         Provider<GetMediaSource> getMediaSourceProvider, Provider<GetActiveStation> getActiveStationProvider,
                                         Provider<GetStream> getStreamProvider, Provider<ChangeActiveStation> changeActiveStationProvider) {
        this.applicationProvider = applicationProvider;
        this.getStationsProvider = getStationsProvider;
        this.getStationStreamUrlProvider = getStationStreamUrlProvider;
        this.getMediaSourceProvider = getMediaSourceProvider;
        this.getActiveStationProvider = getActiveStationProvider;
        this.getStreamProvider = getStreamProvider;
        this.changeActiveStationProvider = changeActiveStationProvider;
    }

    /**
     * Nothing is cached here: every call builds a new model, and any sharing depends on how the
     * providers are scoped.
     */
    @Override
    public StreamingServiceModel get() {
        return newInstance(applicationProvider.get(), getStationsProvider.get(), getStationStreamUrlProvider.get(), getMediaSourceProvider.get(), getActiveStationProvider.get(), getStreamProvider.get(), changeActiveStationProvider.get());
    }

    /**
     * Static entry point that stores the providers without resolving them.
     */
    public static StreamingServiceModel_Factory create(
            Provider<Application> applicationProvider, Provider<GetStations> getStationsProvider,
            Provider<GetStationStreamUrl> getStationStreamUrlProvider,
            Provider<GetMediaSource> getMediaSourceProvider,
            Provider<GetActiveStation> getActiveStationProvider,
            Provider<GetStream> getStreamProvider,
            Provider<ChangeActiveStation> changeActiveStationProvider) {
        return new StreamingServiceModel_Factory(applicationProvider, getStationsProvider, getStationStreamUrlProvider, getMediaSourceProvider, getActiveStationProvider, getStreamProvider, changeActiveStationProvider);
    }

    /**
     * Builds a model directly from instances the caller already holds, bypassing the providers.
     */
    public static StreamingServiceModel newInstance(Application application,
                                                    GetStations getStations, GetStationStreamUrl getStationStreamUrl,
                                                    GetMediaSource getMediaSource, GetActiveStation getActiveStation, GetStream getStream,
                                                    ChangeActiveStation changeActiveStation) {
        return new StreamingServiceModel(application, getStations, getStationStreamUrl, getMediaSource, getActiveStation, getStream, changeActiveStation);
    }
}
