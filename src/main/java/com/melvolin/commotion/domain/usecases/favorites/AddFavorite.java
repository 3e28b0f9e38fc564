/*
 * Marks an item as a favorite through the injected repository as a fire-and-forget call. invoke
 * subscribes to the repository's Completable and returns immediately, so callers cannot see
 * success or failure, and an error is only written to the log.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import javax.inject.Inject;

public class AddFavorite {

    private static final String TAG = "AddFavorite";

    private final FavoriteRepository mFavoriteRepository;

    @Inject
    public AddFavorite(FavoriteRepository favoriteRepository) {
        this.mFavoriteRepository = favoriteRepository;
    }

    /**
     * The subscription starts the repository work. The observer disposes itself after either
     * terminal event.
     */
    public void invoke(Item item) {
        mFavoriteRepository.addFavorite(item)
                        .subscribe(new DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                dispose();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "Failed to add favorite.", e);
                                dispose();
                            }
                        });
    }
}
