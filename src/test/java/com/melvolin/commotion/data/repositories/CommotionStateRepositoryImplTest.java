package com.melvolin.commotion.data.repositories;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.util.CommotionExecutors;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 3: the accepted EULA is stored and reaches the state's observers.
 */
@RunWith(RobolectricTestRunner.class)
public class CommotionStateRepositoryImplTest {
    private final CommotionDatabase mDatabase = new AppModule().provideCommotionDatabase(
            RuntimeEnvironment.getApplication(), new CommotionExecutors());

    @After
    public void tearDown() {
        mDatabase.close();
    }

    @Test
    public void acceptingTheEulaIsStoredAndObserved() throws Exception {
        CommotionStateRepositoryImpl repository = new CommotionStateRepositoryImpl(mDatabase);
        TestObserver<CommotionState> state = repository.observeState().test();
        state.awaitCount(1);
        assertFalse(state.values().get(0).didAcceptEula);

        repository.setEulaAccepted(true).blockingAwait();

        state.awaitCount(2);
        assertTrue(state.values().get(1).didAcceptEula);
        assertTrue(repository.getState().blockingGet().didAcceptEula);
        state.dispose();
    }
}
