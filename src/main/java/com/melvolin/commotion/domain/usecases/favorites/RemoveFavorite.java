/*
 * Removes an item from the favorites through the injected repository as a fire-and-forget call.
 * invoke subscribes to the repository's Completable and returns at once; callers learn nothing of
 * the outcome, and a failure is only logged under this class's tag.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import javax.inject.Inject;

public class RemoveFavorite {
    private static final String TAG = "RemoveFavorite";

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public RemoveFavorite(FavoriteRepository favoriteRepository) {
        this.mFavoriteRepository = favoriteRepository;
    }

    public void invoke(Item item) {
        // Subscribing runs the removal. The observer disposes itself on both completion and error,
        // so no disposable leaks back to the caller.
        mFavoriteRepository.removeFavorite(item)
                        .subscribe(new DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                dispose();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "Failed to remove favorite.", e);
                                dispose();
                            }
                        });
    }
}
