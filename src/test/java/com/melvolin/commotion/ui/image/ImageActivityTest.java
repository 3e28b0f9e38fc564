/*
 * Opens a message's picture from the stream in ImageActivity and checks the loaded image's size.
 * It also checks how taps on the picture show and hide the close button. Scheduled work is
 * advanced with runFor to see the close button hide itself, and the close button ends the
 * activity.
 */
package com.melvolin.commotion.ui.image;

import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.shownRow;
import static com.melvolin.commotion.AppRun.runFor;
import static com.melvolin.commotion.AppRun.startNext;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.station.StationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A message's picture opens full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest extends StubBackendTest {
    @Test
    public void aPictureOpensFullScreenAndClosesFromItsButton() throws Exception {
        StationActivity station = reachStation("kcmt");
        RecyclerView list = station.findViewById(R.id.activity_stream_view);
        waitFor("stream", () -> shownRow(list, "Look at this view from the studio!") != null);
        shownRow(list, "Look at this view from the studio!").findViewById(R.id.image_attachment).performClick();
        ImageActivity image = startNext("picture screen");
        ImageView picture = image.findViewById(R.id.imageView);
        // The drawable is set only once the picture has loaded.
        waitFor("picture", () -> picture.getDrawable() != null);
        // The backend's picture, 320 by 240.
        assertEquals(320, picture.getDrawable().getIntrinsicWidth());
        assertEquals(240, picture.getDrawable().getIntrinsicHeight());

        // A tap on the picture hides the close button, another shows it for five seconds.
        View close = image.findViewById(R.id.close_button);
        // The close button shows when the screen opens, so this first tap hides it.
        picture.performClick();
        assertEquals(View.INVISIBLE, close.getVisibility());
        picture.performClick();
        assertEquals(View.VISIBLE, close.getVisibility());
        // 5500 ms passes the five seconds with 500 ms to spare.
        runFor(5500);
        assertEquals(View.INVISIBLE, close.getVisibility());
        // The close button is shown again before it is clicked.
        picture.performClick();
        close.performClick();
        assertTrue(image.isFinishing());
    }
}
