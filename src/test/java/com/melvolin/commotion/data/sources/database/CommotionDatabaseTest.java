package com.melvolin.commotion.data.sources.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.format.DateUtils;

import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.util.CommotionExecutors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2: a new install's database, as the app builds it, starts with the init callback's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CommotionDatabaseTest {
    private final CommotionDatabase mDatabase = new AppModule().provideCommotionDatabase(
            RuntimeEnvironment.getApplication(), new CommotionExecutors());

    @After
    public void tearDown() {
        mDatabase.close();
    }

    @Test
    public void aNewDatabaseHoldsTheFirstStateIdentityAndActiveAccount() {
        CommotionStateRepositoryImpl repository = new CommotionStateRepositoryImpl(mDatabase);

        CommotionState state = repository.getState().blockingGet();
        assertFalse(state.didAcceptEula);
        assertTrue(state.nextRatingReminder.getTime() > System.currentTimeMillis() + 2 * DateUtils.DAY_IN_MILLIS);

        Identity identity = repository.getIdentity().blockingGet();
        assertEquals(36, identity.privateKey.length());
        assertNotEquals(identity.privateKey, identity.publicKey);

        Account account = mDatabase.userDao().getActiveAccount().blockingFirst();
        assertEquals(AccountType.COMMOTION, account.type);
        assertTrue(account.active);
    }
}
