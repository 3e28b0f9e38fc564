/*
 * Checks how MediaSourceRepositoryImpl turns a stream URL and an optional type hint into an
 * ExoPlayer MediaSource, against StubBackend's HTTP server. The class-level hooks start that
 * server once before all tests and stop it after them. Each case goes through assertSource, which
 * blocks on the repository's single result, checks the class of the source and compares the URI
 * its media item plays with the expected one. Playlist URLs therefore pass only if they resolve to
 * the stream they list.
 */
package com.melvolin.commotion.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.melvolin.commotion.StubBackend;
import com.melvolin.commotion.di.modules.AppModule;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A station's stream URL becomes the media source to play, by its hint, its extension or
 * the type the server gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSourceRepositoryImplTest {
    /**
     * The plain stream that both stations' playlists on StubBackend list; every playlist case
     * below expects to end at this URL.
     */
    private static final String LIVE = StubBackend.BASE_URL + "/audio/live.wav";

    /**
     * Built from the app's own module, so requests go over real HTTP to StubBackend. As a field it
     * is made anew for each test, since JUnit creates a new instance per test method.
     */
    private final MediaSourceRepositoryImpl mRepository = new MediaSourceRepositoryImpl(
            new AppModule().provideOkHttpClient(), new AppModule().provideDataSourceFactory(RuntimeEnvironment.getApplication()));

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        StubBackend.stop();
    }

    /** The source for the stream URL and hint, checked for its kind and the URL it plays. */
    private void assertSource(String url, String hint, Class<? extends MediaSource> kind, String plays) {
        // blockingGet waits on the test thread, so a failed lookup is rethrown here as the test's
        // error.
        MediaSource source = mRepository.getMediaSource(Uri.parse(url), hint).blockingGet();
        // The message names the URL and hint, so it is clear which of several calls in one test
        // failed.
        assertTrue(url + " " + hint + ": " + source, kind.isInstance(source));
        assertEquals(plays, source.getMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void theStationsPlaylistsGiveTheStreamTheyList() {
        assertSource(StubBackend.BASE_URL + "/audio/kcmt.pls", "pls", ProgressiveMediaSource.class, LIVE);
        assertSource(StubBackend.BASE_URL + "/audio/wbnd.m3u", "m3u", ProgressiveMediaSource.class, LIVE);
    }

    @Test
    public void theHintWinsInAnyCase() {
        // The hint is upper case and the URL ends in .wav, yet HLS is chosen: the hint is matched
        // regardless of case and takes precedence over the extension.
        assertSource(LIVE, "M3U8", HlsMediaSource.class, LIVE);
    }

    @Test
    public void withoutAHintTheExtensionAndThenTheContentTypeDecide() {
        String hls = StubBackend.BASE_URL + "/live/index.m3u8";
        assertSource(hls, null, HlsMediaSource.class, hls);
        // A trailing slash hides the extension; the server's content type still tells the kind.
        assertSource(StubBackend.BASE_URL + "/audio/kcmt.pls/", null, ProgressiveMediaSource.class, LIVE);
        assertSource(StubBackend.BASE_URL + "/audio/wbnd.m3u/", null, ProgressiveMediaSource.class, LIVE);
        // A plain stream is played as it is.
        assertSource(LIVE, null, ProgressiveMediaSource.class, LIVE);
    }
}
