/*
 * Reports a stream item to the server and then records the report locally. After resolving the
 * active station and identity, it sends the report through StreamRepository. Once that call emits,
 * it stores a ReportedItem via addReportedItem. The returned Completable finishes only after both
 * steps have run.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.ReportedItem;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class ReportStreamItem {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository          mStreamRepository;

    @Inject
    public ReportStreamItem(@NonNull RequireStationAndIdentity requireStationAndIdentity,
                            @NonNull StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository          = streamRepository;
    }

    /**
     * Order matters here: the local record is written only after the server call emits a response,
     * so a failed report leaves nothing stored. An error from the station lookup, the report call
     * or the local write ends the Completable with that error.
     */
    public Completable invoke(String streamItemId) {
        // The ReportedItem is built from the station id, the message type, the given item id and a
        // null last field; the server response body is ignored.
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(stationIdentityPair -> mStreamRepository.reportStreamItem(stationIdentityPair.first, stationIdentityPair.second, streamItemId)
                                                                                            .map(emptyResponse -> new ReportedItem(stationIdentityPair.first.id, ReportedItem.ITEM_TYPE_MESSAGE, streamItemId, null))
                                                                                            .flatMapCompletable(mStreamRepository::addReportedItem));
    }
}
