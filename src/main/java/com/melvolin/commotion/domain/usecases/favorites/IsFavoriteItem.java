/*
 * Maps the stream of favorite lists to a stream of booleans that says whether a given item is
 * currently a favorite, matching on identifyingId.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import android.text.TextUtils;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class IsFavoriteItem {

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public IsFavoriteItem(FavoriteRepository favoriteRepository) {
        this.mFavoriteRepository = favoriteRepository;
    }

    /**
     * Each emitted list is rechecked, so the answer follows changes to the favorites. An empty
     * list gives false, and TextUtils.equals treats two null ids as equal. Example: ids [a, b]
     * with toCheck id b give true.
     */
    public Observable<Boolean> invoke(Item toCheck) {
        return mFavoriteRepository.observeFavorites()
                                  .map(items -> items.stream()
                                                     .anyMatch(item -> TextUtils.equals(item.identifyingId,
                                                                                        toCheck.identifyingId)));
    }
}
