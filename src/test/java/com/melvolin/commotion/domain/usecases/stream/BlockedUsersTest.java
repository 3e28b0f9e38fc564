package com.melvolin.commotion.domain.usecases.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvolin.commotion.data.repositories.StreamRepositoryImpl;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.CommotionExecutors;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 26: the active station's blocked users are listed, and one is unblocked.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedUsersTest {
    private final CommotionDatabase mDatabase = new AppModule().provideCommotionDatabase(
            RuntimeEnvironment.getApplication(), new CommotionExecutors());

    @After
    public void tearDown() {
        mDatabase.close();
    }

    @Test
    public void aBlockedUserIsListedAndUnblocked() throws Exception {
        Station station = new Station();
        station.id = 7;
        // The active station, which GetAppState otherwise takes from the remote configuration.
        GetActiveStation activeStation = new GetActiveStation(null) {
            @Override
            public Observable<Station> invoke() {
                return Observable.just(station);
            }
        };
        StreamRepositoryImpl repository = new StreamRepositoryImpl(
                RuntimeEnvironment.getApplication(), null, null, mDatabase);
        repository.addReportedItem(new ReportedItem(7, ReportedItem.ITEM_TYPE_USER, "user-1", "Blocked")).blockingAwait();
        repository.addReportedItem(new ReportedItem(7, ReportedItem.ITEM_TYPE_MESSAGE, "message-1", null)).blockingAwait();
        repository.addReportedItem(new ReportedItem(8, ReportedItem.ITEM_TYPE_USER, "user-2", "Elsewhere")).blockingAwait();

        TestObserver<List<BlockedUser>> blocked = new GetBlockedUsers(activeStation, repository).invoke().test();
        blocked.awaitCount(1);
        assertEquals(1, blocked.values().get(0).size());
        assertEquals("user-1", blocked.values().get(0).get(0).identifier);
        assertEquals("Blocked", blocked.values().get(0).get(0).userName);

        new UnblockUser(activeStation, repository).invoke("user-1").blockingAwait();

        blocked.awaitCount(2);
        assertTrue(blocked.values().get(1).isEmpty());
        blocked.dispose();
    }
}
