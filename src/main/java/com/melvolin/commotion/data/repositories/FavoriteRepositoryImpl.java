/*
 * Reads, adds and removes favorite items through the UserDao taken from the database.
 * observeFavorites streams the stored list and decodes each item's JSON payload with Gson into a
 * Message, Song or Ad, chosen by the item's type, then stores the result in the item's data field.
 * getFavorites returns items without that decoding. Writes and one-shot reads are moved to the io
 * scheduler.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.UserDao;
import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FavoriteRepositoryImpl implements FavoriteRepository {
    private final UserDao mUserDao;
    private final Gson mGson;

    @Inject
    public FavoriteRepositoryImpl(Gson gson, CommotionDatabase commotionDatabase) {
        mGson = gson;
        mUserDao = commotionDatabase.userDao();
    }

    /**
     * SHOUT and ADMIN share the Message shape. Any other type returns null, so data can be null
     * for items that observeFavorites emits.
     */
    private Object parseItemPayload(Item item) {
        switch (item.type) {
            case SHOUT:
            case ADMIN:
                return mGson.fromJson(item.payload, Message.class);
            case SONG:
                return mGson.fromJson(item.payload, Song.class);
            case AD:
                return mGson.fromJson(item.payload, Ad.class);
            default:
                return null;
        }
    }

    @Override
    public Observable<List<Item>> observeFavorites() {
        return this.mUserDao.observeFavorites()
                .distinctUntilChanged()
                .map(items -> {
                    // The items are changed in place: each emission overwrites data on the same
                    // Item objects it carries.
                    for (Item item : items) {
                        item.data = parseItemPayload(item);
                    }
                    return items;
                });
    }

    @Override
    public Single<List<Item>> getFavorites() {
        return this.mUserDao.getFavorites()
                .subscribeOn(Schedulers.io())
                .defaultIfEmpty(Collections.emptyList());
    }

    @Override
    public Completable addFavorite(Item item) {
        // subscribeOn moves the database write off the subscriber's thread; removeFavorite below
        // does the same.
        return this.mUserDao.addFavorite(item)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable removeFavorite(Item item) {
        return this.mUserDao.removeFavorite(item)
                .subscribeOn(Schedulers.io());
    }

}
