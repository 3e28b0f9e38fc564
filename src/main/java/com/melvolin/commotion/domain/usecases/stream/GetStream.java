/*
 * Produces the live, filtered item stream of the active station. For each station it loads the
 * stream once, folds the realtime channel events into that list, and combines the result with the
 * station's reported items, which are turned into an ItemFilter. The filter removes the items of
 * blocked users and hidden messages. When the station changes, the old station's streams are
 * dropped, and any new list or new set of reported items emits a new filtered list.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class GetStream {
    private final GetActiveStation mGetActiveStation;
    private final StreamRepository mStreamRepository;
    private final RealtimeRepository mRealtimeRepository;

    @Inject
    public GetStream(GetActiveStation getActiveStation,
                     StreamRepository streamRepository,
                     RealtimeRepository realtimeRepository) {
        mGetActiveStation = getActiveStation;
        mStreamRepository = streamRepository;
        mRealtimeRepository = realtimeRepository;
    }

    /**
     * Loads the list once, then applies each realtime event in turn: a DELETE removes the items
     * that reference it, a song, message or ad is put at the front; votes and nuggets are dropped.
     */
    private Observable<List<Item>> getStream(Station station) {
        // The realtime channel, keyed by the station's publicApiKey, is subscribed only after the
        // first load succeeds; if the load fails, the stream errors for this station.
        return mStreamRepository.getStream(station)
                .flatMapObservable(
                        items -> mRealtimeRepository.getChannelObservable(station.publicApiKey)
                                .scan(
                                        items,
                                        (newList, s) -> {
                                            // Example: starting from [A, B], a DELETE event that A
                                            // references gives [B], and a song event S then gives
                                            // [S, B]. Any other event returns the same list
                                            // unchanged.
                                            if (s.type == ItemType.DELETE) {
                                                newList = newList.stream()
                                                        .filter(item -> !item.referencesItem(s))
                                                        .collect(Collectors.toList());
                                            } else if (s.isSong() || s.isMessage() || s.isAd()) {
                                                // A new list each time, as the one emitted before
                                                // may still be read on another thread.
                                                newList = new ArrayList<>(newList);
                                                newList.add(0, s);
                                            }

                                            return newList;
                                        }
                                )
                                .startWithItem(items)
                );
    }

    /**
     * Holds the identifiers to hide and is built once for each reported-items list. Report types
     * other than user and message are ignored, and duplicate reports collapse into one entry of
     * each set.
     */
    private static class ItemFilter {
        private final Set<String> mFilteredMessages = new HashSet<>();
        private final Set<String> mFilteredUsers = new HashSet<>();

        private ItemFilter(List<ReportedItem> reportedItems) {
            build(reportedItems);
        }

        private void build(final List<ReportedItem> reportedItems) {
            for(ReportedItem reportedItem : reportedItems) {
                switch (reportedItem.type) {
                    // blocked user
                    case ReportedItem.ITEM_TYPE_USER:
                        mFilteredUsers.add(reportedItem.identifier);
                        break;
                    // hidden message
                    case ReportedItem.ITEM_TYPE_MESSAGE:
                        mFilteredMessages.add(reportedItem.identifier);
                        break;
                }
            }
        }

        /**
         * A match on either set hides the item, so a blocked user's messages are hidden without a
         * report for each message.
         */
        public boolean contains(Item item) {
            return mFilteredMessages.contains(item.identifyingId) ||
                    mFilteredUsers.contains(item.userId);
        }
    }

    /**
     * Returns a new list in the same order and leaves the input list unchanged.
     */
    private List<Item> applyFilter(List<Item> items, ItemFilter filter) {
        return items.stream()
                .filter(item -> !filter.contains(item))
                .collect(Collectors.toList());
    }

    /**
     * combineLatest waits for one value from each side, then recomputes whenever either side
     * emits: new stream items reuse the latest filter, and new reported items refilter the latest
     * list. switchMap cancels both sides for the previous station.
     */
    public Observable<List<Item>> invoke() {
        return mGetActiveStation.invoke()
                .switchMap(station -> Observable.combineLatest(
                        getStream(station),
                        mStreamRepository.getReportedItems(station)
                                .map(ItemFilter::new),
                        this::applyFilter
                ));
    }
}
