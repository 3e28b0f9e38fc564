/*
 * Fetches a single stream item by id from the stream repository, for the station taken from the
 * required station-and-identity pair; the identity half of the pair is not used here.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class GetStreamItem {
    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public GetStreamItem(RequireStationAndIdentity requireStationAndIdentity,
                                    StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    public Single<Item> invoke(String itemId) {
        // If the requirement fails, the Single fails without calling the repository.
        return mRequireStationAndIdentity.invoke()
                .map(pair -> pair.first)
                .flatMap(station -> mStreamRepository.getStreamItem(station, itemId));
    }
}
