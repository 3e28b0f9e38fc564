/*
 * Blocks a user on the current station by storing a reported item of the user type, holding the
 * target id and display name. The station comes from the required station-and-identity pair, and
 * the write goes through the stream repository when the Completable is subscribed.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.ReportedItem;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class BlockUser {
    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository mStreamRepository;

    @Inject
    public BlockUser(RequireStationAndIdentity requireStationAndIdentity,
                     StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository = streamRepository;
    }

    /**
     * If the station lookup fails, the write is skipped and the error reaches the subscriber.
     */
    public Completable invoke(String targetUserId, String displayName) {
        // report type 1 marks a blocked user
        return mRequireStationAndIdentity.invoke()
                .map(pair -> pair.first)
                .map(station -> new ReportedItem(station.id, ReportedItem.ITEM_TYPE_USER, targetUserId, displayName))
                .flatMapCompletable(mStreamRepository::addReportedItem);
    }
}
