/*
 * Drives the app to the kcmt station, connects a media browser and follows the session's metadata
 * until the expected song's title appears. It then opens the album art URI from that metadata
 * through the content resolver, which routes to AlbumArtProvider. The bytes served there are
 * compared with the image fetched straight from StubBackend.
 */
package com.melvolin.commotion.providers;

import static com.melvolin.commotion.AppRun.connectMediaBrowser;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;

import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.StubBackendTest;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The now-playing metadata that media browsers and the notification read names its album
 * art by a content uri, which AlbumArtProvider serves with the backend's image.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumArtProviderTest extends StubBackendTest {
    @Test
    public void theSongsArtIsServedUnderAContentUri() throws Exception {
        reachStation("kcmt");
        Application app = RuntimeEnvironment.getApplication();
        // The controller binds to the session token of the connected browser, the same session
        // that other media clients read.
        MediaControllerCompat controller = new MediaControllerCompat(app, connectMediaBrowser().getSessionToken());
        // The wait holds out for this song's title rather than any metadata, so the art read below
        // belongs to this song.
        waitFor("the current song", () -> controller.getMetadata() != null
                && "Harbor Lights".equals(controller.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_TITLE)));
        Uri art = Uri.parse(controller.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI));
        // Only the scheme and authority are checked; the path is left to the provider.
        assertEquals("content://com.melvolin.commotion.albumart", art.getScheme() + "://" + art.getAuthority());

        // The song's artwork, in the 300 px size that the app asks for.
        try (InputStream served = app.getContentResolver().openInputStream(art);
                InputStream remote = new URL(StubBackend.BASE_URL + "/img/300x300/8e44ad.png").openStream()) {
            // Comparing the whole byte arrays shows that the provider returns the backend's image
            // unchanged.
            assertArrayEquals(remote.readAllBytes(), served.readAllBytes());
        }
    }
}
