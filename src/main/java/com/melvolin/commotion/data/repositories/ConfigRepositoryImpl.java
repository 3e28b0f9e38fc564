/*
 * Loads the app configuration from the remote data source and keeps it for later calls. It also
 * offers station recommendations by coordinates, the EULA-required flag from resources, and the
 * EULA text from a raw resource. getConfig first asks the in-memory store and calls
 * getConfigFromRemote only when that store yields nothing. A successful remote response also saves
 * its theme through ThemeUtils before it is cached.
 */
package com.melvolin.commotion.data.repositories;

import android.content.Context;
import android.location.Location;

import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.MemoryDataSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.model.Config;
import com.melvolin.commotion.model.StationRecommendation;
import com.melvolin.commotion.util.ThemeUtils;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class ConfigRepositoryImpl implements ConfigRepository {
    private final Context mContext;
    private final String mAppVersion;
    private final String mAppId;
    private final CommotionDataSource mCoreClient;
    /**
     * Holds the last successful configuration response; only getConfigFromRemote writes it, and
     * getConfig reads it.
     */
    private final MemoryDataSource<Response.Configuration> mStoredResponse;

    @Inject
    public ConfigRepositoryImpl(Context context, @Named("AppId") String appId,
                                @Named("AppVersion") String version,
                                CommotionDataSource coreClient) {
        mContext = context;
        mCoreClient = coreClient;
        mAppVersion = version;
        mAppId = appId;
        mStoredResponse = new MemoryDataSource<>();
    }

    public Single<Response.Configuration> getConfigFromRemote() {
        return mCoreClient.getConfiguration(mAppId, this.mAppVersion)
                .map(response -> {
                    // Only a successful response saves the theme and fills the cache. A failed
                    // response still reaches the caller, and the next getConfig call goes to the
                    // remote again.
                    if (response.isSuccess()) {
                        Config config = response.getData();
                        ThemeUtils.saveTheme(mContext, config.theme);

                        mStoredResponse.put(response);
                    }
                    return response;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Response.Configuration> getConfig() {
        // Single.defer delays building the remote request until the store turns out empty, so no
        // network call is prepared when a response is already cached.
        return this.mStoredResponse.maybe()
                .switchIfEmpty(Single.defer(this::getConfigFromRemote));
    }

    @Override
    public Maybe<List<StationRecommendation>> getStationRecommendation(double latitude, double longitude) {
        // getDataOptional and Maybe.fromOptional turn a response without data into an empty Maybe
        // rather than an error, so callers must handle completion with no value.
        return mCoreClient.getStationRecommendation(mAppId, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .map(Response::getDataOptional)
                .flatMapMaybe(Maybe::fromOptional);
    }

    @Override
    public Maybe<List<StationRecommendation>> getStationRecommendation(Location location) {
        return getStationRecommendation(location.getLatitude(), location.getLongitude());
    }

    @Override
    public boolean isEulaAcceptanceRequired() {
        // The value comes from a boolean resource, so it is fixed per build and resource
        // configuration rather than fetched from the server.
        return mContext.getResources().getBoolean(R.bool.require_eula_acceptance);
    }

    @Override
    public Single<String> getCommotionEula() {
        return Single.fromCallable(() -> {
            char[] buffer = new char[2048];
            InputStream stream = mContext.getResources().openRawResource(R.raw.commotion_eula);
            InputStreamReader reader = new InputStreamReader(stream);

            StringBuilder stringBuilder = new StringBuilder();
            // read returns -1 at end of stream and otherwise the count of chars filled. Only that
            // many are appended, so a 5000-char text might arrive as 2048 + 2048 + 904.
            for (int bytesRead; (bytesRead = reader.read(buffer, 0, buffer.length)) >= 0; ) {
                stringBuilder.append(buffer, 0, bytesRead);
            }
            return stringBuilder.toString();
        }).subscribeOn(Schedulers.io());
    }
}
