/*
 * JUnit rule that gives a test the app's database, built exactly as AppModule builds it and closed
 * after the test.
 */
package com.melvolin.commotion;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.util.CommotionExecutors;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the app's database as AppModule builds it, closed after each test.
 */
public final class TestDatabase extends ExternalResource {
    /**
     * Built when the rule is constructed, so the Robolectric application must already exist then,
     * as it does for a field of a test instance.
     */
    private final CommotionDatabase mDatabase = new AppModule().provideCommotionDatabase(
            RuntimeEnvironment.getApplication(), new CommotionExecutors());

    public CommotionDatabase get() {
        return mDatabase;
    }

    @Override
    protected void after() {
        mDatabase.close();
    }
}
