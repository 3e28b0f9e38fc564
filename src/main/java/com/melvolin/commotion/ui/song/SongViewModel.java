/*
 * Loads one stream item by song id and derives from it the screen's song, vote, artist profile and
 * favorite flag, alongside the active station; it also sends votes and favorite changes.
 * initialize sets mSongId, item switches to a fresh load for each id, and song, vote, profile and
 * isFavorite each map or switch off item, so only the station loads before initialize. Loads are
 * RxJava streams observed on the main thread and written into MutableLiveData; most are registered
 * with autoDispose, while the artist profile uses a OneTimeObserver.
 */
package com.melvolin.commotion.ui.song;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetArtistProfile;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;
import com.melvolin.commotion.domain.utils.OneTimeObserver;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SongViewModel extends CommotionViewModel {

    private static final String TAG = "SongViewModel";

    private final RemoveFavorite mRemoveFavorite;
    private final AddFavorite mAddFavorite;
    private final VoteForSong mVoteForSong;

    /**
     * Root of the chain: each value written here triggers a new item load through the switchMap on
     * item.
     */
    private final MutableLiveData<String> mSongId = new MutableLiveData<>();

    public final LiveData<Station> station;
    public final LiveData<Resource<Item>> item;
    public final LiveData<Song> song;
    public final LiveData<Vote> vote;
    public final LiveData<ArtistProfile> profile;
    public final LiveData<Boolean> isFavorite;
    private final MutableLiveData<Void> mUpdateFavoriteStatus = new MutableLiveData<>();

    @Inject
    public SongViewModel(GetActiveStation getActiveStation,
                         GetStreamItem getStreamItem,
                         GetArtistProfile getArtistProfile,
                         GetFavorites getFavorites,
                         AddFavorite addFavorite,
                         RemoveFavorite removeFavorite,
                         GetSongVote getVote,
                         VoteForSong voteForSong) {

        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mVoteForSong = voteForSong;

        station = getStationLiveData(getActiveStation);
        // The transformations run lazily, only while an observer is active; each new id replaces
        // the previous item source.
        item = Transformations.switchMap(mSongId, songId -> getItemLiveData(getStreamItem, songId));
        // Any successful item with data yields its song, without checking the item type; loading
        // and error states give null, and distinctUntilChanged drops values equal to the last one.
        song = Transformations.distinctUntilChanged(Transformations.map(item, (Resource<Item> item) -> {
            if (item.isSuccess() && item.data != null) {
                return item.data.getSong();
            }
            return null;
        }));

        // A vote loads only for successful SONG items; for anything else the function returns
        // null, which detaches the previous source and keeps the last value.
        vote = Transformations.distinctUntilChanged(Transformations.switchMap(item, item -> {
            if (item.isSuccess() && item.data != null && item.data.type == ItemType.SONG) {
                return getVoteLiveData(getVote, item.data, item.data.getSong());
            }
            return null;
        }));
        profile = Transformations.distinctUntilChanged(Transformations.switchMap(item, item -> {
                    // Loading and error states, like non-song items, return null, so the previous
                    // profile stays in place.
                    if (!item.isSuccess()) {
                        return null;
                    }
                    Item songItem = item.data;
                    if (songItem != null && songItem.type == ItemType.SONG) {
                        Song song = (Song) songItem.data;
                        return getArtistProfileLiveData(getArtistProfile, song);
                    }
                    return null;
                })
        );
        isFavorite = Transformations.distinctUntilChanged(
                Transformations.switchMap(
                        item,
                        itemResource -> {
                            if (itemResource.isSuccess() && itemResource.data != null) {
                                return getFavoriteLiveData(getFavorites, itemResource.data);
                            }

                            // While the item is loading or has failed, the flag falls back to a
                            // fixed false.
                            return new MutableLiveData<Boolean>(false);
                        }
                )
        );
    }

    /**
     * Compares the item's identifyingId with every favorite; TextUtils.equals treats two nulls as
     * equal. For favorites with ids a and b and an item with id b, the map yields true, and an
     * empty list yields false. An error is only logged, so the flag then has no value.
     */
    private LiveData<Boolean> getFavoriteLiveData(GetFavorites getFavorites, Item item) {
        MutableLiveData<Boolean> isFavorite = new MutableLiveData<>();

        autoDispose(
                getFavorites.invoke()
                        .map(items -> {
                            for (Item it : items) {
                                if (TextUtils.equals(item.identifyingId, it.identifyingId)) {
                                    return true;
                                }
                            }
                            return false;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                isFavorite::setValue,
                                error -> Log.e(TAG, "Error checking favorite status: " + error.getMessage())
                        )
        );

        return isFavorite;
    }

    /**
     * Emits the profile once on success; on failure the result stays empty and the error is logged
     * at debug level.
     */
    private LiveData<ArtistProfile> getArtistProfileLiveData(GetArtistProfile getArtistProfile, Song song) {
        final MutableLiveData<ArtistProfile> liveData = new MutableLiveData<>();
        getArtistProfile.invoke(song)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OneTimeObserver<ArtistProfile>() {
                    @Override
                    public void onSuccess(ArtistProfile artistProfile) {
                        super.onSuccess(artistProfile);
                        liveData.setValue(artistProfile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d(TAG, "Failed to retrieve artist data: " + e.getLocalizedMessage());
                    }
                });
        return liveData;
    }

    /**
     * The vote for this item and song is written when it arrives; a failure is reported as a
     * non-fatal exception and leaves the value empty.
     */
    private LiveData<Vote> getVoteLiveData(GetSongVote getVote, Item item, Song song) {
        MutableLiveData<Vote> liveData = new MutableLiveData<>();
        autoDispose(getVote.invoke(item, song)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        liveData::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to get vote data", e))
                )
        );

        return liveData;
    }

    /**
     * Subscribes as soon as the view model is built, independent of the song id.
     */
    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> station = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        station::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e))
                ));

        return station;
    }

    /**
     * The result starts as loading with no data, then becomes success with the item, or error with
     * the throwable, depending on which one the single callback receives.
     */
    private LiveData<Resource<Item>> getItemLiveData(GetStreamItem getStreamItem, String songId) {
        MutableLiveData<Resource<Item>> itemResourceLiveData = new MutableLiveData<>();
        itemResourceLiveData.setValue(Resource.loading(null));
        autoDispose(getStreamItem.invoke(songId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (Item data, Throwable error) -> {
                            if (error == null) {
                                itemResourceLiveData.setValue(Resource.success(data));
                            } else {
                                itemResourceLiveData.setValue(Resource.error(error));
                            }
                        }));
        return itemResourceLiveData;
    }

    /**
     * Each call, even with the same id, starts a fresh item load, because switchMap gets a new
     * source each time.
     */
    public void initialize(String songId) {
        mSongId.setValue(songId);
    }

    /**
     * Uses AddFavorite when newFavoriteStatus is true and RemoveFavorite otherwise; isFavorite
     * changes only when the GetFavorites stream emits again.
     */
    public void setFavoriteStatus(Item item, boolean newFavoriteStatus) {
        if (newFavoriteStatus) {
            mAddFavorite.invoke(item);
        } else {
            mRemoveFavorite.invoke(item);
        }
        mUpdateFavoriteStatus.setValue(null);
    }

    /**
     * Sends the vote and only logs the outcome; the vote LiveData is not touched here, so the
     * icons change only if GetSongVote emits again.
     */
    private void voteForSong(Vote vote) {
        autoDispose(mVoteForSong.invoke(vote)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> Log.d(TAG, "Voted: " + vote.toString()),
                        e -> {
                            Log.e(TAG, "Error: " + e.getLocalizedMessage());
                            e.printStackTrace();
                        }));
    }

    /**
     * A null item or song is ignored; otherwise an up vote is built from both.
     */
    public void likeSong(Item item, Song song) {
        if (item != null && song != null) {
            voteForSong(Vote.up(item, song));
        }
    }

    /**
     * Uses the same guard as likeSong but builds a down vote.
     */
    public void dislikeSong(Item item, Song song) {
        if (item != null && song != null) {
            voteForSong(Vote.down(item, song));
        }
    }
}
