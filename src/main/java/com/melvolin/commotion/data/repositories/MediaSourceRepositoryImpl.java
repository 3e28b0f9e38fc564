/*
 * Picks and builds an ExoPlayer MediaSource for a stream URL. getMediaSource tries, in order, the
 * caller's hint, the path's extension, and the Content-Type from a HEAD request, then falls back
 * to a plain progressive source. Each step yields an empty Maybe when it cannot decide, so the
 * next step runs. HLS URLs become an HLS source directly. PLS and M3U playlists are downloaded
 * with OkHttp and parsed, and the stream URL of one entry is played as a progressive source. Both
 * ExoPlayer factories are created lazily on first use and then reused with the injected
 * DataSource.Factory.
 */
package com.melvolin.commotion.data.repositories;

import android.net.Uri;

import com.melvolin.commotion.data.utils.M3USource;
import com.melvolin.commotion.data.utils.Playlist;
import com.melvolin.commotion.data.utils.StreamingMediaType;
import com.melvolin.commotion.domain.repositories.MediaSourceRepository;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import io.reactivex.rxjava3.core.Maybe;

import java.io.IOException;
import java.util.Optional;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class MediaSourceRepositoryImpl implements MediaSourceRepository {
    /**
     * getMediaSourceFromHint compares the lower-cased hint with these values.
     */
    public static final String SOURCE_HINT_M3U8 = "m3u8";
    /**
     * The lower-cased hint has to equal one of these strings exactly; anything else counts as no
     * hint.
     */
    public static final String SOURCE_HINT_PLS = "pls";
    public static final String SOURCE_HINT_M3U = "m3u";

    private final OkHttpClient mHttpClient;
    private final DataSource.Factory mDataSourceFactory;

    /**
     * These are not final because the getters below create them on first use and keep them for
     * later calls.
     */
    private HlsMediaSource.Factory mHlsMediaSourceFactory;
    private ProgressiveMediaSource.Factory mProgressiveMediaSourceFactory;

    private HlsMediaSource.Factory getHlsMediaSourceFactory() {
        if (mHlsMediaSourceFactory == null) {
            mHlsMediaSourceFactory = new HlsMediaSource.Factory(mDataSourceFactory);
        }
        return mHlsMediaSourceFactory;
    }

    private ProgressiveMediaSource.Factory getProgressiveMediaSourceFactory() {
        if (mProgressiveMediaSourceFactory == null) {
            mProgressiveMediaSourceFactory = new ProgressiveMediaSource.Factory(mDataSourceFactory);
        }
        return mProgressiveMediaSourceFactory;
    }

    @Inject
    public MediaSourceRepositoryImpl(OkHttpClient okHttpClient,
                                     DataSource.Factory dataSourceFactory) {
        mHttpClient = okHttpClient;
        mDataSourceFactory = dataSourceFactory;
    }

    private Maybe<MediaSource> getHlsMediaSource(Uri url) {
        // Maybe.just builds the source as soon as this method runs, not on subscription, and it
        // makes no network request.
        return Maybe.just(getHlsMediaSourceFactory().createMediaSource(MediaItem.fromUri(url)));
    }

    private Maybe<MediaSource> getPlsMediaSource(Uri url) {
        // Maybe.create runs the request once per subscription. setCancellable cancels the HTTP
        // call if the subscriber disposes before the response arrives.
        return Maybe.create(emitter -> {
            OkHttpClient client = mHttpClient;
            Request request = new Request.Builder().url(url.toString()).build();
            Call call = client.newCall(request);
            emitter.setCancellable(call::cancel);
            FirebasePerfOkHttpClient.enqueue(call, new Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                    emitter.tryOnError(ex);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    // A non-2xx status becomes an error that carries the code; a 404, for example,
                    // yields "Request failed with: 404".
                    if (response.isSuccessful()) {
                        try {
                            emitter.onSuccess(getSourceFromResponseBody(response.body()));
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    } else {
                        emitter.onError(new RuntimeException("Request failed with: " + response.code()));
                    }
                    // The response is closed after either branch, so the connection is released
                    // whether the result was a success or an error.
                    response.close();
                }

                private MediaSource getSourceFromResponseBody(ResponseBody body)
                        throws IOException, RuntimeException {
                    // contentLength is -1 when the server sends no length, so only a missing body
                    // or an explicit zero length is rejected here.
                    if (body == null || body.contentLength() == 0) {
                        throw new RuntimeException("Empty Response");
                    }

                    try {
                        Playlist playlist = new Playlist();
                        playlist.loadFrom(body.string());
                        // Only the entry that getNextEntry returns is used; other entries in the
                        // playlist are ignored.
                        Uri streamUrl = playlist.getNextEntry().getStreamUrl();
                        return getProgressiveMediaSourceFactory().createMediaSource(MediaItem.fromUri(streamUrl));
                    } catch (Playlist.PlsParser.PlsParserException e) {
                        throw new RuntimeException("Failed to parse playlist");
                    }
                }
            });
        });
    }

    private Maybe<MediaType> getMediaType(Uri url) {
        return Maybe.create(emitter -> {
            OkHttpClient client = mHttpClient;
            // HEAD fetches only the headers, not the stream body, and the Connection: close header
            // asks the server not to keep the connection open afterwards.
            Request request = new Request.Builder()
                    .url(url.toString())
                    .addHeader("Connection", "close")
                    .head()
                    .build();
            Call call = client.newCall(request);
            emitter.setCancellable(call::cancel);
            FirebasePerfOkHttpClient.enqueue(call, new Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                    emitter.tryOnError(ex);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    String contentHeader = response.header("Content-Type");
                    // A missing header completes empty, so getMediaSourceByContentType yields
                    // nothing. A malformed header makes MediaType.get throw
                    // IllegalArgumentException, which becomes the error.
                    if (contentHeader != null) {
                        try {
                            emitter.onSuccess(MediaType.get(contentHeader));
                        } catch (IllegalArgumentException e) {
                            emitter.onError(e);
                        }
                    } else {
                        // no content type found, ending here
                        emitter.onComplete();
                    }
                    response.close();
                }
            });
        });
    }

    private Maybe<MediaSource> getM3uMediaSource(Uri url) {
        return Maybe.create(emitter -> {
            OkHttpClient client = mHttpClient;
            Request request = new Request.Builder().url(url.toString()).build();
            Call call = client.newCall(request);
            emitter.setCancellable(call::cancel);
            FirebasePerfOkHttpClient.enqueue(call, new Callback() {
                @Override
                public void onFailure(Call call, IOException ex) {
                    emitter.tryOnError(ex);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    if (response.isSuccessful()) {
                        try {
                            emitter.onSuccess(getSourceFromResponseBody(response.body()));
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    } else {
                        emitter.onError(new RuntimeException("Request failed with: " + response.code()));
                    }
                    response.close();
                }

                private MediaSource getSourceFromResponseBody(ResponseBody body)
                        throws IOException, RuntimeException {
                    if (body == null || body.contentLength() == 0) {
                        throw new RuntimeException("Empty Response");
                    }

                    M3USource source = new M3USource();
                    source.loadFrom(body.string());

                    // Unlike the PLS path, the M3U path plays a random entry, so repeated
                    // subscriptions can pick different streams.
                    Uri streamUrl = source.getRandomEntry();
                    return getProgressiveMediaSourceFactory().createMediaSource(MediaItem.fromUri(streamUrl));
                }
            });
        });
    }

    private Maybe<MediaSource> getDefaultMediaSource(Uri uri) {
        return Maybe.just(getProgressiveMediaSourceFactory().createMediaSource(MediaItem.fromUri(uri)));
    }

    public Maybe<MediaSource> getMediaSourceFromHint(Uri url, String hint) {
        // A null hint gives an empty Maybe, so getMediaSource moves on to the extension.
        // toLowerCase uses the default locale; "M3U8", for example, becomes "m3u8" and selects
        // HLS.
        return Maybe.fromOptional(Optional.ofNullable(hint).map(String::toLowerCase))
                .flatMap(lowerHint -> {
                    switch (lowerHint) {
                        case SOURCE_HINT_M3U: {
                            return getM3uMediaSource(url);
                        }
                        case SOURCE_HINT_PLS: {
                            return getPlsMediaSource(url);
                        }
                        case SOURCE_HINT_M3U8: {
                            return getHlsMediaSource(url);
                        }
                        default: {
                            // An unknown hint completes empty rather than failing, so the next
                            // strategy runs.
                            return Maybe.empty();
                        }
                    }
                });
    }

    public Maybe<MediaSource> getMediaSourceByStreamType(Uri url, StreamingMediaType mediaType) {
        switch (mediaType) {
            case HLS: {
                return getHlsMediaSource(url);
            }
            case PLS: {
                return getPlsMediaSource(url);
            }
            case M3U: {
                return getM3uMediaSource(url);
            }
            // AAC and MP3 need no playlist resolution and are played progressively. Types without
            // a case here complete empty.
            case AAC:
            case MP3:
                return getDefaultMediaSource(url);
            default:
                return Maybe.empty();
        }
    }


    public Maybe<MediaSource> getMediaSourceByContentType(Uri uri) {
        // Any failure of the HEAD request is turned into empty. Because onErrorResumeWith comes
        // before flatMap, errors from the playlist fetch that follows still propagate. The map
        // keeps only type/subtype and drops parameters; "audio/x-mpegurl; charset=utf-8", for
        // example, becomes "audio/x-mpegurl".
        return getMediaType(uri)
                .onErrorResumeWith(Maybe.empty())
                .map(type -> String.format("%s/%s", type.type(), type.subtype()))
                .map(StreamingMediaType::fromContentType)
                .flatMap(type -> getMediaSourceByStreamType(uri, type));
    }

    public Maybe<MediaSource> getMediaSourceByExtension(Uri uri) {
        // getPath excludes the query, so a URL ending in "/live.m3u8?token=x" is judged by
        // "/live.m3u8".
        StreamingMediaType streamingMediaType = StreamingMediaType.fromExtension(uri.getPath());
        return getMediaSourceByStreamType(uri, streamingMediaType);
    }

    /**
     * Returns the right MediaSource for the given URI
     *
     * @param url  {@link Uri} of the MediaSource
     * @param hint hint of the MediaSource type, may be null
     * @return the MediaSource chosen by hint, extension or content type, else a progressive one
     */
    @Override
    public Maybe<MediaSource> getMediaSource(Uri url, String hint) {
        // Maybe.defer makes sure later steps, including the HEAD request, are built and subscribed
        // only when every earlier step completes empty. switchIfEmpty does not catch errors, so a
        // failing PLS or M3U fetch from the hint or extension step ends the whole chain with that
        // error.
        return getMediaSourceFromHint(url, hint)
                .switchIfEmpty(Maybe.defer(() -> getMediaSourceByExtension(url)))
                .switchIfEmpty(Maybe.defer(() -> getMediaSourceByContentType(url)))
                .switchIfEmpty(Maybe.defer(() -> getDefaultMediaSource(url)));
    }
}
