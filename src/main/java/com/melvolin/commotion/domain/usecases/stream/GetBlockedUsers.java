/*
 * Streams the blocked users of whichever station is active. Each time the active station changes,
 * it switches to that station's reported items, keeps the ones of the user type and maps each to a
 * BlockedUser with its identifier, detail and timestamp.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.model.ReportedItem;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class GetBlockedUsers {
    private final GetActiveStation mGetActiveStation;
    private final StreamRepository mStreamRepository;

    @Inject
    public GetBlockedUsers(GetActiveStation getActiveStation,
                                  StreamRepository streamRepository) {
        mGetActiveStation = getActiveStation;
        mStreamRepository = streamRepository;
    }

    public Observable<List<BlockedUser>> invoke() {
        // switchMap drops the previous station's reported-items stream when a new station arrives,
        // so a late list from an old station is never shown. observeOn moves the filtering onto
        // the io scheduler, so subscribers receive the lists on that scheduler.
        return mGetActiveStation.invoke()
                .switchMap(
                        station -> mStreamRepository.getReportedItems(station)
                )
                .observeOn(Schedulers.io())
                .map(
                        // report type 1 marks a blocked user
                        items -> items.stream()
                                .filter(item -> item.type == ReportedItem.ITEM_TYPE_USER)
                                .map(item -> new BlockedUser(item.identifier, item.detail, item.timestamp))
                                .collect(Collectors.toList())
                );
    }
}
