/*
 * Declares storage of favorite Items, readable as a live Observable of the list or as a one-shot
 * Single, with add and remove reported through Completable.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface FavoriteRepository {
    Observable<List<Item>> observeFavorites();

    Completable addFavorite(Item item);

    Completable removeFavorite(Item item);

    Single<List<Item>> getFavorites();
}
