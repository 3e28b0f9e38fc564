/*
 * Declares station message stream operations: fetching the stream, one item or its replies by
 * message id, a user's stream by uid, artist profiles, sending messages with reply context and
 * attachment, and reporting or unblocking.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface StreamRepository {
    Single<List<Item>> getStream(final Station station);
    Single<List<Item>> getStreamItemReplies(final Station station, final String messageId);
    Single<Item> getStreamItem(final Station station, final String messageId);
    Single<Response.Stream> getUserStream(final Station station, final String uid);
    /**
     * Takes only the message id and returns a Response.Empty, while addReportedItem takes a
     * ReportedItem model, so a caller that needs both must make two calls.
     */
    Single<Response.Empty> reportStreamItem(final Station station, final Identity identity, final String messageId);
    /**
     * The only Observable here, so the reported list may be emitted more than once;
     * addReportedItem and unblockUser are its Completable counterparts.
     */
    Observable<List<ReportedItem>> getReportedItems(final Station station);
    Completable addReportedItem(ReportedItem item);
    Completable unblockUser(final Station station, final String uid);
    Single<Response.Empty> sendMessage(final Station station, final Identity identity, final String text, final ReplyContext context, final Attachment attachment);
    Single<Response.ArtistProfile> getArtistProfile(final Station station, final String artist);
}
