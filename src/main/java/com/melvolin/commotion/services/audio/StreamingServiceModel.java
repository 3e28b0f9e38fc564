/*
 * Supplies a playback service with LiveData for the active station's metadata, the browsable
 * station list and the ExoPlayer MediaSource, all built from injected use cases through RxJava.
 * Metadata combines the active station with its event stream: the most recent song is shown until
 * 30 seconds after it ends, then the station's own metadata returns. The MediaSource path runs
 * from reloadMediaSource, which sets a trigger, to a stream URL LiveData and then to a LiveData
 * that builds the source for that URI and user agent. Subscriptions started here are passed to
 * autoDispose, while the two anonymous LiveData subscribe when they become active and dispose when
 * they become inactive.
 */
package com.melvolin.commotion.services.audio;

import android.app.Application;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.GetMediaSource;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.providers.AlbumArtProvider;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;
import com.google.android.exoplayer2.source.MediaSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class StreamingServiceModel extends CommotionViewModel {

    private static final String TAG = "StreamingServiceModel";
    private final GetStations mGetStations;
    private final GetActiveStation mGetActiveStation;
    private final GetStream mGetStream;
    private final ChangeActiveStation mChangeActiveStation;
    private final GetStationStreamUrl mGetStationStreamUrl;
    private final GetMediaSource mGetMediaSource;
    private final String mPackageName;
    /**
     * Seed value, so observers of the metadata LiveData get a non-null value before the first Rx
     * emission.
     */
    private final MediaMetadataCompat mEmptyMetadata;
    /**
     * Null until the first call to getMediaMetadataLiveData, which creates it once and then reuses
     * it.
     */
    private MutableLiveData<MediaMetadataCompat> mMediaMetadataLiveData;
    /**
     * Each value set here restarts the MediaSource chain; the Boolean is the userInitiated flag
     * handed to getStationStreamUrl.
     */
    private final MutableLiveData<Boolean> mReloadMediaSourceTrigger;
    private final LiveData<MediaSource> mMediaSource;
    /**
     * Cached stream URL LiveData, replaced only when it is null or a reload is requested with
     * true.
     */
    private LiveData<Pair<Uri, String>> mStationStreamUri;

    @Inject
    public StreamingServiceModel(Application application,
                                 GetStations getStations,
                                 GetStationStreamUrl getStationStreamUrl,
                                 GetMediaSource getMediaSource,
                                 GetActiveStation getActiveStation,
                                 GetStream getStream,
                                 ChangeActiveStation changeActiveStation) {
        mGetStations = getStations;
        mGetActiveStation = getActiveStation;
        mGetStream = getStream;
        mChangeActiveStation = changeActiveStation;
        mGetStationStreamUrl = getStationStreamUrl;
        mGetMediaSource = getMediaSource;
        mPackageName = application.getPackageName();
        mEmptyMetadata = new MediaMetadataCompat.Builder().build();

        mReloadMediaSourceTrigger = new MutableLiveData<>();
        // The outer switchMap drops the previous inner source on each trigger, which deactivates
        // the old MediaSource LiveData and disposes its subscription. With false, the cached URL
        // LiveData already holds its value and does not fetch again, so a new MediaSource is built
        // from the same URL. With true, a new URL LiveData fetches first.
        mMediaSource = Transformations.switchMap(mReloadMediaSourceTrigger, userInitiated -> {
            // Load the station stream URL
            return Transformations.switchMap(getStationStreamUrl(userInitiated), streamConfig -> {
                // Once the stream URL has been loaded create a MediaSourceLiveData
                return getMediaSourceLiveData(streamConfig.first, streamConfig.second);
            });
        });
    }

    /**
     * The album art string is parsed into a Uri and rewritten through AlbumArtProvider.uriMap with
     * the app package name; for station metadata the tagline fills the artist field.
     */
    private MediaMetadataCompat buildMetadata(String title, String artist, String albumArt) {
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                        AlbumArtProvider.uriMap.map(mPackageName, Uri.parse(albumArt)).toString())
                .build();
    }

    /**
     * Retrieves metadata for the currently selected station.
     *
     * @return The station {@link MediaMetadataCompat}
     */
    private Observable<MediaMetadataCompat> getStationMetadata() {
        // Each active-station emission becomes metadata, using the station's missingAlbumArt as
        // the art URI.
        return mGetActiveStation.invoke().map(station ->
                buildMetadata(station.title, station.tagline, station.missingAlbumArt)
        );
    }

    /**
     * Retrieves metadata for what is currently playing in the selected station.
     *
     * @return The now playing station {@link MediaMetadataCompat}
     */
    private Observable<MediaMetadataCompat> getNowPlayingMetadata() {
        // switchMap drops the previous stream subscription and any pending timer when the station
        // or the event list changes. distinctUntilChanged drops a consecutive emission that equals
        // the previous one.
        return getStationMetadata().switchMap(stationMetadata -> mGetStream.invoke()
                .switchMap(eventStream -> {
                    // Keeps only song items and reduces them pairwise with mostRecentItem; the
                    // result is empty when the list has no songs.
                    Optional<Item> lastEvent = eventStream.stream()
                            .filter(Item::isSong)
                            .reduce(Item::mostRecentItem);

                    if (lastEvent.isPresent()) {
                        final Item event = lastEvent.get();
                        final Song song = event.getSong();
                        // Both ends are epoch seconds, so the song duration is added to them as
                        // seconds.
                        final long startDate = event.date.toInstant().getEpochSecond();
                        final long endDate = startDate + event.getSong().getDuration();
                        final long now = Utils.getCurrentTimeUnix();
                        // Example: start 1000, duration 200, end 1200, now 1150: the song metadata
                        // is emitted now, and station metadata follows after 1200 - 1150 + 30 = 80
                        // seconds. If end is at or before now, the song is over and this branch is
                        // skipped.
                        if (endDate > now) {
                            return Observable.concat(
                                    Observable.just(
                                            buildMetadata(song.title,
                                                    song.artist,
                                                    song.artwork)
                                    ),
                                    Observable.timer(
                                            endDate - now + 30,
                                            TimeUnit.SECONDS
                                    ).map(time -> {
                                        // Once the song is over fall back to the station metadata
                                        return stationMetadata;
                                    })
                            );
                        }
                    }
                    // Reached when there is no song event or the last song has already ended.
                    return Observable.just(stationMetadata);
                })).distinctUntilChanged();
    }

    /**
     * Returns a Metadata LiveData.
     * Contains an observer which subscribes to and returns the metadata.
     *
     * @return The MediaMetadata LiveData
     */
    public LiveData<MediaMetadataCompat> getMediaMetadataLiveData() {
        // Builds the LiveData and its single subscription only on the first call. After an Rx
        // error the stream terminates, so the LiveData keeps its last value.
        if (mMediaMetadataLiveData == null) {
            mMediaMetadataLiveData = new MutableLiveData<>();
            mMediaMetadataLiveData.setValue(mEmptyMetadata);
            autoDispose(getNowPlayingMetadata()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mMediaMetadataLiveData::setValue,
                            e -> Log.e(TAG, "Error: " + e.getMessage())));
        }
        return mMediaMetadataLiveData;
    }

    private LiveData<Pair<Uri, String>> getStationStreamUrl(boolean reloadMediaSource) {
        if (mStationStreamUri == null || reloadMediaSource) {
            mStationStreamUri = new LiveData<Pair<Uri, String>>() {
                private final AtomicBoolean loaded = new AtomicBoolean(false);

                Disposable disposable;

                @Override
                protected void onActive() {
                    super.onActive();
                    // compareAndSet lets the fetch start only on the first activation, or on a
                    // later one after the reset in onInactive.
                    if (loaded.compareAndSet(false, true)) {
                        disposable = mGetStationStreamUrl.invoke()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(this::setValue,
                                        e -> Log.e(TAG, "GetStationStreamUrl error: " + e.getMessage()));
                    }
                }

                @Override
                protected void onInactive() {
                    super.onInactive();
                    disposable.dispose();
                    // If no URL arrived before deactivation, loaded is cleared so the next
                    // activation fetches again; once a value exists it is kept and never fetched
                    // again.
                    if (getValue() == null) {
                        loaded.set(false);
                    }
                }
            };
        }
        return mStationStreamUri;
    }

    /**
     * Each call returns a new instance, so every URL the outer switchMap delivers requests a new
     * MediaSource.
     */
    private LiveData<MediaSource> getMediaSourceLiveData(final Uri streamUri,
                                                         final String userAgent) {
        return new LiveData<MediaSource>() {
            private final AtomicBoolean loaded = new AtomicBoolean(false);

            Disposable disposable;

            @Override
            protected void onActive() {
                super.onActive();
                Log.d(TAG, "MediaSource observer active: " + loaded.get());
                // Same once-per-activation guard as the stream URL LiveData, and it is reset in
                // onInactive only when no MediaSource was received.
                if (loaded.compareAndSet(false, true)) {
                    disposable = mGetMediaSource.invoke(streamUri, userAgent)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnDispose(() -> Log.e(TAG, "Audio Stream Observer disposed."))
                            .subscribe(this::setValue,
                                    e -> Log.e(TAG, "MediaSource observable encountered an error: " +
                                            e.getMessage()),
                                    () -> Log.d(TAG, "MediaSource observable complete"));
                }
            }

            @Override
            protected void onInactive() {
                super.onInactive();
                Log.d(TAG, "MediaSource observer inactive.");
                disposable.dispose();
                if (getValue() == null) {
                    loaded.set(false);
                }
            }
        };
    }

    /**
     * Starts with loading and an empty list, then moves to success with the stations or to error
     * with the message, also logging the failure as non-fatal.
     */
    private LiveData<Resource<List<Station>>> getStationsLiveData(final GetStations stationsUseCase) {
        MutableLiveData<Resource<List<Station>>> resourceLiveData = new MutableLiveData<>();
        resourceLiveData.setValue(Resource.loading(Collections.emptyList()));

        autoDispose(stationsUseCase.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                    Resource<List<Station>> resource;
                    if (e != null) {
                        resource = Resource.error(e.getMessage());
                        Utils.logNonFatalException(new Throwable("Failed to retrieve stations", e));
                    } else {
                        resource = Resource.success(response);
                    }
                    resourceLiveData.setValue(resource);
                }));

        return resourceLiveData;
    }

    /**
     * Looks up the station whose API key matches stationCode. A failed lookup becomes an empty
     * list, so a failure or a missing code finishes as an empty Maybe, and ChangeActiveStation is
     * not invoked.
     */
    public void changeActiveStation(String stationCode) {
        autoDispose(mGetStations.invoke()
                .onErrorReturnItem(Collections.emptyList())
                .flatMapMaybe(stations -> Maybe.fromOptional(stations.stream()
                        .filter(s -> TextUtils.equals(s.getApiKey(), stationCode))
                        .findFirst()))
                .flatMapCompletable(mChangeActiveStation::invoke)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Log.d(TAG, "Changed to station: " + stationCode), e -> {
                    Log.e(TAG, "Failed to change station: " + stationCode);
                    e.printStackTrace();
                }));
    }

    /**
     * The API key becomes the media id that a browser client sends back to select the station, and
     * the icon URI is rewritten through uriMap.
     */
    private MediaBrowserCompat.MediaItem getStationMediaItem(Station station) {
        return new MediaBrowserCompat.MediaItem(
                new MediaDescriptionCompat.Builder()
                        .setMediaId(station.getApiKey())
                        .setTitle(station.title)
                        .setSubtitle(station.tagline)
                        .setIconUri(AlbumArtProvider.uriMap.map(mPackageName,
                                Uri.parse(station.stationIcon)))
                        .build(),
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /**
     * Each call creates a new LiveData and a new subscription. Stations with an empty or null
     * streamUrl are left out, and every remaining station becomes one playable item.
     */
    public LiveData<Resource<List<MediaBrowserCompat.MediaItem>>> getMediaItems() {
        MutableLiveData<Resource<List<MediaBrowserCompat.MediaItem>>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(Collections.emptyList()));
        autoDispose(mGetStations.invoke()
                .flattenStreamAsObservable(Collection::stream)
                .filter(station -> !TextUtils.isEmpty(station.streamUrl))
                .map(this::getStationMediaItem)
                .collectInto(new ArrayList<MediaBrowserCompat.MediaItem>(), ArrayList::add)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mediaItems -> liveData.setValue(Resource.success(mediaItems)),
                        e -> liveData.setValue(Resource.error(e))));

        return liveData;
    }

    /**
     * Emits nothing until reloadMediaSource has been called and an observer is active.
     */
    public LiveData<MediaSource> getMediaSource() {
        return mMediaSource;
    }

    /**
     * LiveData.setValue must run on the main thread. Passing true forces a new stream URL fetch,
     * while false reuses the cached URL.
     */
    public void reloadMediaSource(boolean userInitiated) {
        mReloadMediaSourceTrigger.setValue(userInitiated);
    }
}
