/*
 * Turns the active station into a playable stream address. The advertising identifier is fetched
 * first, then each active station that GetActiveStation emits goes through buildStreamUrl. That
 * step appends the station's query parameters, expanded by OptionExpander, to its stream URL and
 * pairs the result with the station's url hint. Results whose Uri matches the previous one are
 * suppressed.
 */
package com.melvolin.commotion.domain.usecases.station;

import android.net.Uri;
import android.util.Log;

import androidx.core.util.Pair;

import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.utils.OptionExpander;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.StreamOptions;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * - Builds the stream Uri and url hint of the active station
 */

public class GetStationStreamUrl {

    private static final String TAG = "GetStationStreamUrl";
    /**
     * Fixed advertising-id type name handed to OptionExpander through the value provider for the
     * advertising-id name placeholder.
     */
    private static final String ADVERTISING_ID_NAME = "gaid";

    private final AdvertisingRepository mAdvertisingRepository;
    private final GetActiveStation mGetActiveStation;

    @Inject
    GetStationStreamUrl(GetActiveStation getActiveStation,
                        AdvertisingRepository advertisingRepository) {
        mGetActiveStation = getActiveStation;
        mAdvertisingRepository = advertisingRepository;
    }

    /**
     * The provider hands OptionExpander the fetched advertising id and the fixed id type name; the
     * anonymous class captures advertisingId, so each build uses the id fetched for that
     * subscription.
     */
    private OptionExpander.ValueProvider getValueProvider(final String advertisingId) {

        return new OptionExpander.ValueProvider() {
            @Override
            public String getAdvertisingId() {
                return advertisingId;
            }

            @Override
            public String getAdvertisingIdName() {
                return ADVERTISING_ID_NAME;
            }
        };
    }

    private Pair<Uri, String> buildStreamUrl(Station station, String advertisingId) {

        Uri.Builder uriBuilder = Uri.parse(station.streamUrl)
                .buildUpon();

        // The hint stays null when the station has no stream options, and in that case the Uri is
        // the bare streamUrl.
        String urlHint = null;
        if (station.streamOpts != null) {
            StreamOptions opts = station.streamOpts;
            if (opts.queryParams != null) {
                OptionExpander optionExpander = new OptionExpander(getValueProvider(advertisingId));
                for (Map.Entry<String, String> queryParam : opts.queryParams.entrySet()) {
                    // A value with an unsupported placeholder is logged and its parameter is left
                    // out, while the other parameters are still appended, so one bad entry does
                    // not drop the whole URL.
                    try {

                        String queryParamValue = optionExpander.expand(queryParam.getValue());
                        uriBuilder.appendQueryParameter(queryParam.getKey(), queryParamValue);

                    } catch (OptionExpander.UnsupportedPlaceholderException e) {
                        Log.e(TAG, "Received unsupported expansion placeholder: " + queryParam.getValue());
                    }
                }
            }
            // The hint is taken even when queryParams is null, so options that carry only a hint
            // still produce it.
            urlHint = opts.urlHint;
        }

        return Pair.create(uriBuilder.build(), urlHint);
    }

    public Observable<Pair<Uri, String>> invoke() {

        // The advertising id is fetched once per subscription and reused for every later station
        // change. If fetching it fails, no URLs are emitted. Only the Uri is compared when
        // filtering repeats, so a change to the url hint alone, with the same Uri, emits nothing
        // new.
        return mAdvertisingRepository.getAdvertisingIdentifier()
                .flatMapObservable(adId -> mGetActiveStation.invoke()
                        .map(station -> buildStreamUrl(station, adId))
                        .distinctUntilChanged((pair, pair2) -> pair.first.equals(pair2.first)));
    }
}
