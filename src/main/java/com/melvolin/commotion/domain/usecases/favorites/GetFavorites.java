/*
 * Exposes the repository's favorites as an Observable of item lists. invoke passes
 * FavoriteRepository.observeFavorites through unchanged, so emissions, threading and errors come
 * entirely from the repository.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetFavorites {

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public GetFavorites(FavoriteRepository favoriteRepository) {
        mFavoriteRepository = favoriteRepository;
    }

    public Observable<List<Item>> invoke() {
        return mFavoriteRepository.observeFavorites();
    }
}
