/*
 * Fetches the current user's stream items for the active station. It first resolves the station
 * and identity pair, then asks StreamRepository for that user's stream and unwraps the response
 * body into a list of items.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

public class GetUserHistory {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public GetUserHistory(@NonNull RequireStationAndIdentity requireStationAndIdentity,
                          @NonNull StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    public Single<List<Item>> invoke() {
        // The repository request runs only after the pair lookup succeeds. A lookup error passes
        // straight through and no stream request is made. The identity's publicKey selects whose
        // stream is fetched.
        return mRequireStationAndIdentity.invoke()
                .flatMap(stationIdentityPair -> mStreamRepository
                    .getUserStream(stationIdentityPair.first, stationIdentityPair.second.publicKey))
                    .map(Response.Stream::getData);
    }
}
