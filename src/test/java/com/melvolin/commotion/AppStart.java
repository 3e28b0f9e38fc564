/*
 * Reports where the launch flow gets on its own: after 5000 ms of app time it prints the launched
 * activity's class, each visible fragment and every shown text. The backend is stopped in finally,
 * so a failure never leaves the server process running.
 */
package com.melvolin.commotion;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): runs the stand-in backend, then the app under Robolectric from the
 * manifest's launcher activity, lets the launch flow run against the backend and prints the
 * screen it reached and the texts it shows. It taps nothing: a first start stops at the EULA.
 * Not part of the test run (its name doesn't end in Test); run it with
 * mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StubBackend.start();
        try {
            Activity activity = AppRun.launch();
            // 5000 ms of app clock is about 2 seconds of real time, given runFor's 50 ms steps and
            // 20 ms sleeps.
            AppRun.runFor(5000);
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            if (activity instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (fragment.isVisible()) System.out.println("Shows: " + fragment.getClass().getSimpleName());
                }
            }
            for (String text : AppRun.texts(activity.getWindow().getDecorView())) {
                System.out.println("Text: " + text);
            }
        } finally {
            StubBackend.stop();
        }
    }
}
