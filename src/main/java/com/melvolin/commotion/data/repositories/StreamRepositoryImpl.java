/*
 * Serves a station's stream, single items, replies, user messages and artist profiles from the
 * core API client, posts messages with optional image or audio attachments, and keeps reported
 * items in the local database DAO. The full stream is cached per API key in a lazily created
 * Stream, which refetches only when no fetch is running and at least 5 seconds have passed since
 * the last successful one. getStreamItem searches a loaded cached stream first and calls the API
 * only when the item is absent. For image attachments, sendMessage uploads the image first and
 * then posts the message with the returned URL.
 */
package com.melvolin.commotion.data.repositories;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.arch.core.util.Function;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.api.InputRequestBody;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.ReportedItemDao;
import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Singleton
public class StreamRepositoryImpl implements StreamRepository {
    private static final String TAG = "StreamRepository";
    private final Context mApplicationContext;
    private final CommotionDataSource mCoreClient;
    private final ImageUploadDataSource mImageUploadDataSource;
    private final ReportedItemDao mReportedItemsDataSource;

    /**
     * One Stream per API key, created on first use by getStationStream and never removed, so every
     * call for the same station shares one cache and refresh timer.
     */
    private final Map<String, Stream> mStreams;

    @Inject
    public StreamRepositoryImpl(Context applicationContext,
                                CommotionDataSource coreClient,
                                ImageUploadDataSource imageUploadDataSource,
                                CommotionDatabase database) {
        mApplicationContext = applicationContext;
        mCoreClient = coreClient;
        mImageUploadDataSource = imageUploadDataSource;
        mReportedItemsDataSource = database.reportedItemDao();

        mStreams = new HashMap<>();
    }

    /**
     * Returns the existing Stream for this key or creates and stores one; two calls with the same
     * key return the same instance.
     */
    private Stream getStationStream(String apiKey) {
        Stream stationStream = mStreams.get(apiKey);
        if (stationStream == null) {
            stationStream = new Stream(mCoreClient, apiKey);
            mStreams.put(apiKey, stationStream);
        }
        return stationStream;
    }

    private Stream getStationStream(Station station) {
        return getStationStream(station.getApiKey());
    }

    @Override
    public Single<Response.ArtistProfile> getArtistProfile(Station station, String artist) {
        return mCoreClient.getArtistProfile(station.getApiKey(), artist);
    }

    @Override
    public Single<Item> getStreamItem(Station station, String instanceId) {
        // Deferred so the API request is only built when something subscribes, which in the cached
        // path happens only if switchIfEmpty finds no match.
        Single<Item> apiCall = Single.defer(() -> mCoreClient.getStreamItem(station.getApiKey(), instanceId)
                .map(Response.SingleItem::getData));

        Stream stream = getStationStream(station);

        // Look in the already loaded stream first, fall back to the API.
        if (stream.isLoaded()) {
            // isLoaded guarantees a cached Single exists, so fetch(false) replays it without a
            // network call.
            return stream.fetch(false)
                    .flatMapMaybe((s) -> {
                        // Linear scan in stream order; the first item whose instanceId matches is
                        // returned, and TextUtils.equals also treats two nulls as a match.
                        for (Item item : s.stream) {
                            if (TextUtils.equals(item.instanceId, instanceId)) {
                                return Maybe.just(item);
                            }
                        }
                        // An empty Maybe makes switchIfEmpty subscribe to apiCall.
                        return Maybe.empty();
                    })
                    .switchIfEmpty(apiCall);
        }
        return apiCall;
    }

    @Override
    public Completable addReportedItem(ReportedItem reportedItem) {
        // subscribeOn moves the database insert off the subscribing thread.
        return mReportedItemsDataSource.insert(reportedItem).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable unblockUser(Station station, String userKey) {
        return mReportedItemsDataSource.deleteItemByIdentifier(station.id, userKey).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<ReportedItem>> getReportedItems(Station station) {
        return mReportedItemsDataSource.getStationItems(station.id);
    }

    @Override
    public Single<Response.Empty> reportStreamItem(Station station, Identity user, String streamId) {
        return mCoreClient.reportStreamItem(station.getApiKey(), streamId, user.privateKey);
    }

    @Override
    public Single<Response.Stream> getUserStream(Station station, String userKey) {
        // Uses the same "now" and 50 arguments that Stream passes for the station stream.
        return mCoreClient.getUserMessages(station.getApiKey(), userKey, "now", 50);
    }

    @Override
    public Single<List<Item>> getStreamItemReplies(Station station, String itemId) {
        return mCoreClient.getStreamItemReplies(station.getApiKey(), itemId, "now")
                .map((replies) -> replies.replies);
    }

    @Override
    public Single<List<Item>> getStream(Station station) {
        // fetch() decides whether to refresh by the 5-second rule, and the result is copied into a
        // new ArrayList so callers cannot change the cached list.
        return getStationStream(station)
                .fetch()
                .map((stream) -> new ArrayList<>(stream.stream));
    }

    /**
     * Wraps the attachment file in a request body; a FileNotFoundException becomes an error
     * signal, and tryOnError keeps that error away from the global handler if the subscriber has
     * already disposed.
     */
    private Single<RequestBody> getAttachmentRequestBody(final Attachment attachment) {
        return Single.create(emitter -> {
            if (emitter.isDisposed()) return;

            try {
                emitter.onSuccess(InputRequestBody.create(mApplicationContext, attachment.file));
            } catch (FileNotFoundException e) {
                emitter.tryOnError(e);
            }
        });
    }

    @Override
    public Single<Response.Empty> sendMessage(Station station, Identity identity, String message,
                                              ReplyContext replyContext,
                                              Attachment attachment) {
        // Every text field is sent as its own text/plain part.
        Function<String, RequestBody> getRequestBody =
                (s) -> RequestBody.create(MediaType.parse("text/plain"), s);
        // The map is mutated later in the image branch, where photoUrl is added only after a
        // successful upload.
        Map<String, RequestBody> params = new ArrayMap<>();

        params.put("msg", getRequestBody.apply(message));
        params.put("userKey", getRequestBody.apply(identity.privateKey));

        // The reply fields are only sent when replying; with no reply context, the message goes
        // out with just msg and userKey.
        if (replyContext != null) {
            params.put("replyid", getRequestBody.apply(replyContext.id));
            params.put("replycaption", getRequestBody.apply(replyContext.caption));
            params.put("replycontext", getRequestBody.apply(replyContext.message));
        }

        // Image path: the file becomes an "img" part named photo.jpg, it is uploaded, and on
        // success the message is posted with photoUrl and no file part; an upload that reports
        // failure ends in a RuntimeException.
        if (attachment != null && attachment.isImage()) {
            // Images are uploaded first and then referenced by URL in the message.
            return getAttachmentRequestBody(attachment)
                    .map(requestBody ->
                            MultipartBody.Part.createFormData("img", "photo.jpg", requestBody))
                    .flatMap(mImageUploadDataSource::uploadImage)
                    .flatMap((uploadResponse) -> {
                        if (uploadResponse.isSuccess()) {
                            params.put("photoUrl", getRequestBody.apply(uploadResponse.image));
                            return mCoreClient.postStreamMessage(station.getApiKey(), params, null);
                        }
                        return Single.error(new RuntimeException("Api call failed."));
                    });
        } else if (attachment != null && attachment.isAudio()) {
            // Audio is not uploaded separately; it travels with the post itself as an "audio"
            // part.
            return getAttachmentRequestBody(attachment)
                    .map(requestBody ->
                            MultipartBody.Part.createFormData("audio", "audio.m4a", requestBody))
                    .flatMap((filePart) ->
                            mCoreClient.postStreamMessage(station.getApiKey(), params, filePart));
        } else {
            // With no attachment, or one that is neither image nor audio, only the text parts are
            // posted.
            return mCoreClient.postStreamMessage(station.getApiKey(), params, null);
        }
    }

    /**
     * Cache for one station's stream: it holds the last request as a cached Single, the time of
     * its last success, and a flag that blocks automatic refresh while a request is running.
     */
    private static class Stream {
        /**
         * Minimum age in milliseconds (5 seconds) before fetch() requests a new stream.
         */
        private static final long MIN_REFRESH_DELAY = 5000L;

        private final CommotionDataSource mCoreClient;
        private final String mApiKey;
        private final AtomicBoolean mFetching;

        /**
         * Stays null until the first request succeeds; isLoaded and shouldRefresh both depend on
         * it.
         */
        private Date mLastRefresh;
        private Single<Response.Stream> mStreamContents;

        private Stream(CommotionDataSource coreClient, String apiKey) {
            mCoreClient = coreClient;
            mApiKey = apiKey;
            mFetching = new AtomicBoolean(false);

            mLastRefresh = null;
            mStreamContents = null;
        }

        private void setRefreshDate(Date lastRefresh) {
            mLastRefresh = lastRefresh;
        }

        /**
         * Never refreshes while a request is running. Otherwise it refreshes if there has been no
         * success yet or 5000 ms have passed: a last refresh at t=0 gives false at t=4999 and true
         * at t=5000.
         */
        private boolean shouldRefresh(Date now) {
            if (mFetching.get()) return false;

            return mLastRefresh == null ||
                    now.getTime() - mLastRefresh.getTime() >= MIN_REFRESH_DELAY;
        }

        private boolean shouldRefresh() {
            return shouldRefresh(new Date());
        }

        /**
         * mFetching is set when the request is built, not when it is subscribed. retry(2) allows
         * up to three attempts. doOnSuccess comes before the retry, so only the successful attempt
         * stamps the time, and doOnError comes after it, so the flag is cleared only once all
         * attempts fail. cache() shares one request among all subscribers and replays its result.
         */
        private Single<Response.Stream> getStreamContents() {
            mFetching.set(true);
            return mCoreClient.getStream(mApiKey, "now", 50)
                    .doOnSuccess((s) -> {
                        setRefreshDate(new Date());
                        mFetching.set(false);
                    })
                    .retry(2)
                    .doOnError((e) -> mFetching.set(false))
                    .cache();
        }

        /**
         * A first fetch that is still running or has failed counts as not loaded, because
         * mLastRefresh is set only on success.
         */
        public boolean isLoaded() {
            return mStreamContents != null && mLastRefresh != null;
        }

        /**
         * Builds a new cached request when none exists or the caller says it has expired;
         * otherwise it returns the existing one, which replays its earlier result or error.
         */
        public Single<Response.Stream> fetch(Boolean expired) {
            if (mStreamContents == null || expired) {
                mStreamContents = getStreamContents();
            }
            return mStreamContents;
        }

        /**
         * Lets the 5-second rule in shouldRefresh decide whether the cache has expired.
         */
        public Single<Response.Stream> fetch() {
            return fetch(shouldRefresh());
        }
    }
}
