/*
 * Produces a live list of replies to one stream item. It takes the station from the required
 * station-and-identity pair, loads the item's replies once, then listens on the station's realtime
 * channel and puts each item whose parentId matches at the front of the list. The station travels
 * with the loaded replies in a Pair because the channel key comes from the station.
 */
package com.melvolin.commotion.domain.usecases.stream;

import android.text.TextUtils;
import android.util.Pair;

import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetStreamItemReplies {
    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;
    private final RealtimeRepository mRealtimeRepository;

    @Inject
    public GetStreamItemReplies(RequireStationAndIdentity requireStationAndIdentity,
                                StreamRepository streamRepository,
                                RealtimeRepository realtimeRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
        mRealtimeRepository = realtimeRepository;
    }

    /**
     * Loads the replies once, then puts each realtime item whose parentId equals itemId at the
     * front of a copy of the list.
     */
    public Observable<List<Item>> invoke(String itemId) {
        // The first emission is the loaded list itself, since scan emits its seed first. If the
        // requirement or the load fails, the Observable errors before the channel is subscribed.
        return mRequireStationAndIdentity.invoke()
                .map(pair -> pair.first)
                .flatMap(station -> mStreamRepository.getStreamItemReplies(station, itemId)
                        .map(items -> Pair.create(station, items))
                )
                .flatMapObservable(
                        pair -> mRealtimeRepository.getChannelObservable(pair.first.publicApiKey)
                                .filter(item -> TextUtils.equals(item.parentId, itemId))
                                .scan(
                                        pair.second,
                                        (list, item) -> {
                                            // A new list each time, as the one emitted before is
                                            // still read on the main thread.
                                            list = new ArrayList<>(list);
                                            // Example: a loaded list [R1, R2] followed by a
                                            // matching reply R3 emits [R3, R1, R2], newest first.
                                            list.add(0, item);
                                            return list;
                                        }
                                )
                );
    }
}
