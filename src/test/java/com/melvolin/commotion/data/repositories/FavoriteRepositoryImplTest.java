package com.melvolin.commotion.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.util.CommotionExecutors;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 20: a favorite song is stored, observed with its payload decoded, and removed.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteRepositoryImplTest {
    private final CommotionDatabase mDatabase = new AppModule().provideCommotionDatabase(
            RuntimeEnvironment.getApplication(), new CommotionExecutors());

    @After
    public void tearDown() {
        mDatabase.close();
    }

    @Test
    public void aFavoriteIsAddedObservedAndRemoved() throws Exception {
        FavoriteRepositoryImpl repository = new FavoriteRepositoryImpl(new AppModule().provideGsonParser(), mDatabase);
        TestObserver<List<Item>> favorites = repository.observeFavorites().test();
        favorites.awaitCount(1);
        assertTrue(favorites.values().get(0).isEmpty());

        Item song = new Item();
        song.instanceId = "stream-1";
        song.identifyingId = "song-1";
        song.type = ItemType.SONG;
        song.date = new Date(1000);
        song.payload = "{\"songuuid\":\"song-1\",\"songtitle\":\"Title\"}";
        repository.addFavorite(song).blockingAwait();

        favorites.awaitCount(2);
        Item favorite = favorites.values().get(1).get(0);
        assertEquals("Title", favorite.getSong().title);
        assertEquals(new Date(1000), favorite.date);

        // Another instance of the same song removes it: favorites are matched by identifyingId.
        Item again = new Item();
        again.identifyingId = "song-1";
        repository.removeFavorite(again).blockingAwait();

        favorites.awaitCount(3);
        assertTrue(favorites.values().get(2).isEmpty());
        assertTrue(repository.getFavorites().blockingGet().isEmpty());
        favorites.dispose();
    }
}
