/*
 * Checks GetBlockedUsers, which combines the station from GetActiveStation with the reported items
 * stored through StreamRepositoryImpl and yields that station's BlockedUser list. Three reports
 * are stored first: a user and a message on station 7, and a user on station 8. Only the first of
 * these may come out.
 */
package com.melvolin.commotion.domain.usecases.stream;

import static org.junit.Assert.assertEquals;

import com.melvolin.commotion.TestDatabase;
import com.melvolin.commotion.data.repositories.StreamRepositoryImpl;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.Station;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The blocked users' rules: only the users reported on the active station are its blocked users; its
 * reported messages and other stations' users are not.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedUsersTest {
    @Rule
    public final TestDatabase mDatabase = new TestDatabase();

    @Test
    public void onlyTheActiveStationsReportedUsersAreBlocked() throws Exception {
        // Only the id is set; 7 matches the station id of the first two reports below.
        Station station = new Station();
        station.id = 7;
        // The active station, which GetAppState otherwise takes from the remote configuration.
        GetActiveStation activeStation = new GetActiveStation(null) {
            @Override
            public Observable<Station> invoke() {
                return Observable.just(station);
            }
        };
        // The context and the test database are real; the other two arguments are null.
        StreamRepositoryImpl repository = new StreamRepositoryImpl(
                RuntimeEnvironment.getApplication(), null, null, mDatabase.get());
        // blockingAwait makes each insert finish before the next one and before the query, so the
        // query sees all three rows.
        repository.addReportedItem(new ReportedItem(7, ReportedItem.ITEM_TYPE_USER, "user-1", "Blocked")).blockingAwait();
        repository.addReportedItem(new ReportedItem(7, ReportedItem.ITEM_TYPE_MESSAGE, "message-1", null)).blockingAwait();
        repository.addReportedItem(new ReportedItem(8, ReportedItem.ITEM_TYPE_USER, "user-2", "Elsewhere")).blockingAwait();

        TestObserver<List<BlockedUser>> blocked = new GetBlockedUsers(activeStation, repository).invoke().test();
        // The first list may be emitted on another thread, so the test waits for it; the observer
        // is disposed at the end because the stream is not expected to complete.
        blocked.awaitCount(1);
        assertEquals(1, blocked.values().get(0).size());
        assertEquals("user-1", blocked.values().get(0).get(0).identifier);
        assertEquals("Blocked", blocked.values().get(0).get(0).userName);
        blocked.dispose();
    }
}
