/*
 * Base class: one server runs per test class, and each test begins from freshly reset data.
 */
package com.melvolin.commotion;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base of the tests that run the app against the stand-in backend: it runs while a test class
 * runs, and each test starts with it reset to its data file.
 */
public abstract class StubBackendTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        StubBackend.stop();
    }

    @Before
    public void resetBackend() throws Exception {
        // Reset before every test, so data recorded by one test never shows in the next.
        StubBackend.request("POST", "/_stub/reset", null);
    }
}
