/*
 * Supplies the playlist screen with the active station and a filtered stream of items, and
 * forwards ad impressions and favorite changes to use cases. The constructor subscribes to both
 * sources at once, so data starts flowing as soon as the view model exists. Each subscription is
 * passed to autoDispose, and its results are delivered on the main thread into LiveData that the
 * activity observes. The stream is cut down to songs and ads before it reaches the UI.
 */
package com.melvolin.commotion.ui.playlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlaylistViewModel extends CommotionViewModel {

    private final RecordAdImpression mRecordAdImpression;
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;

    /**
     * Has no value until the active station stream first emits. An error there is only logged, and
     * observers then never receive a station.
     */
    public final LiveData<Station> station;
    /**
     * Starts as loading. It then holds success with the filtered list on each stream emission, or
     * error once the stream fails.
     */
    public final LiveData<Resource<List<Item>>> playlist;

    @Inject
    public PlaylistViewModel(final GetActiveStation getActiveStation,
                             final GetStream getStream,
                             final RecordAdImpression recordAdImpression,
                             final AddFavorite addFavorite,
                             final RemoveFavorite removeFavorite) {
        mRecordAdImpression = recordAdImpression;
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;

        station = getActiveStationLiveData(getActiveStation);
        playlist = getPlaylistLiveData(getStream);
    }

    /*
     *  --------------------------------------------------------------------------------------------
     *  LiveData
     *  --------------------------------------------------------------------------------------------
     */

    private LiveData<Station> getActiveStationLiveData(final GetActiveStation getActiveStation) {
        final MutableLiveData<Station> stationLiveData = new MutableLiveData<>();

        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stationLiveData::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e))
                ));

        return stationLiveData;
    }

    private LiveData<Resource<List<Item>>> getPlaylistLiveData(final GetStream getStream) {
        final MutableLiveData<Resource<List<Item>>> playlistLiveData = new MutableLiveData<>();
        // Set synchronously, so an observer that attaches right after construction sees loading
        // before any stream data.
        playlistLiveData.setValue(Resource.loading(null));

        autoDispose(getStream.invoke()
                .map(this::filterStream)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> playlistLiveData.setValue(Resource.success(items)),
                        error -> playlistLiveData.setValue(Resource.error(error))
                ));

        return playlistLiveData;
    }

    /**
     * Filters the Stream to show only Songs and Ads.
     */
    private List<Item> filterStream(List<Item> items) {
        // Builds a new list and keeps the input order. For example, a SONG, an AD and an item of
        // any other type, in that order, yield a list of the SONG then the AD. An empty input
        // gives an empty list.
        final List<Item> filteredItems = new ArrayList<>();
        for (final Item item : items) {
            if (item.type == ItemType.SONG || item.type == ItemType.AD) {
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }

    /*
     *  --------------------------------------------------------------------------------------------
     *  Ad Logic
     *  --------------------------------------------------------------------------------------------
     */

    public void recordAdView(Item item) {
        // Both ad methods pass the same item to RecordAdImpression and differ only in the Type:
        // AD_VIEW here, AD_CLICK below.
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_VIEW);
    }

    public void recordAdClick(Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_CLICK);
    }

    /*
     *  --------------------------------------------------------------------------------------------
     *  Favorite Logic
     *  --------------------------------------------------------------------------------------------
     */

    public void addFavorite(Item item) {
        // Both favorite methods call their use case and do not observe any result here.
        mAddFavorite.invoke(item);
    }

    public void removeFavorite(Item item) {
        mRemoveFavorite.invoke(item);
    }

    public boolean isFavorite(Item item) {
        // Favorite state is not tracked here; items are always reported as not favorited
        return false;
    }

}
