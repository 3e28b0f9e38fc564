/*
 * Supplies the favorites screen with the active station, the list of favorites and whether that
 * list is non-empty. It forwards favorite checks, additions and removals to the matching use
 * cases. Station and favorites are each backed by a MutableLiveData fed from a subscription that
 * is started in the constructor and handed to autoDispose. Each subscription delivers on the main
 * thread because LiveData.setValue may only be called there. A failed stream is logged as a
 * non-fatal exception and leaves its LiveData at its last value, or without one.
 */
package com.melvolin.commotion.ui.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.ui.shared.SingleLiveData;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class FavoritesViewModel extends CommotionViewModel {
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;
    private final IsFavoriteItem mIsFavoriteItem;

    public final LiveData<Station> station;

    public final LiveData<List<Item>> favorites;
    public final LiveData<Boolean> hasFavorites;

    @Inject
    public FavoritesViewModel(GetActiveStation getActiveStation,
                              GetFavorites getFavorites,
                              IsFavoriteItem isFavoriteItem,
                              AddFavorite addFavorite,
                              RemoveFavorite removeFavorite) {
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mIsFavoriteItem = isFavoriteItem;

        station = getStationLiveData(getActiveStation);
        favorites = getFavoriteLiveData(getFavorites);
        // Derived from favorites: a null or empty list gives false, one or more items gives true,
        // and it updates whenever favorites does.
        hasFavorites = Transformations.map(favorites, x -> x != null && x.size() > 0);
    }

    private LiveData<List<Item>> getFavoriteLiveData(GetFavorites getFavorites) {
        final MutableLiveData<List<Item>> data = new MutableLiveData<>();
        // Each emission replaces the whole list in the LiveData; nothing is merged with the
        // previous value.
        autoDispose(getFavorites.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue
                        , e -> Utils.logNonFatalException(new Throwable("Failed to retrieve favorites", e))));
        return data;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        final MutableLiveData<Station> data = new MutableLiveData<>();
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data::setValue
                        , e -> Utils.logNonFatalException(new Throwable("Failed to retrieve configuration", e))));

        return data;
    }

    /**
     * Builds a fresh one-shot LiveData per call; firstOrError takes only the first answer from the
     * use case, and a stream that completes without one ends in an error instead.
     */
    public LiveData<Boolean> isFavorite(Item ad) {
        return new SingleLiveData<>(mIsFavoriteItem.invoke(ad).firstOrError());
    }

    /**
     * Only invokes the use case; whatever it returns is neither kept nor observed here.
     */
    public void addFavorite(Item ad) {
        mAddFavorite.invoke(ad);
    }

    public void removeFavorite(Item ad) {
        mRemoveFavorite.invoke(ad);
    }
}
