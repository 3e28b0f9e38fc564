/*
 * Verifies the rows that a freshly created database holds. It reads them through
 * CommotionStateRepositoryImpl and through the user DAO of the database that the TestDatabase rule
 * provides for each test.
 */
package com.melvolin.commotion.data.sources.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.format.DateUtils;

import com.melvolin.commotion.TestDatabase;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import com.melvolin.commotion.model.user.Identity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A new install's database, as the app builds it, starts with the init callback's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CommotionDatabaseTest {
    /**
     * JUnit requires rule fields to be public; each test reads the database through get().
     */
    @Rule
    public final TestDatabase mDatabase = new TestDatabase();

    @Test
    public void aNewDatabaseHoldsTheFirstStateIdentityAndActiveAccount() {
        CommotionStateRepositoryImpl repository = new CommotionStateRepositoryImpl(mDatabase.get());

        CommotionState state = repository.getState().blockingGet();
        assertFalse(state.didAcceptEula);
        // The first rating reminder must lie more than two days after now; comparing against the
        // current clock keeps the check independent of when the test runs.
        assertTrue(state.nextRatingReminder.getTime() > System.currentTimeMillis() + 2 * DateUtils.DAY_IN_MILLIS);

        Identity identity = repository.getIdentity().blockingGet();
        // The private key is checked only for its length of 36 characters and for differing from
        // the public key.
        assertEquals(36, identity.privateKey.length());
        assertNotEquals(identity.privateKey, identity.publicKey);

        // blockingFirst takes only the first emission of the DAO's stream, which already holds the
        // seeded account.
        Account account = mDatabase.get().userDao().getActiveAccount().blockingFirst();
        assertEquals(AccountType.COMMOTION, account.type);
        assertTrue(account.active);
    }
}
