/*
 * Feeds literal playlist text to Playlist, the PLS parser, and to M3USource, then reads back the
 * stream URLs and titles they expose. The cases cover "\r\n" and "\n" endings, blank lines,
 * entries out of order, the Version check and the exception for text that is not PLS.
 */
package com.melvolin.commotion.data.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A station's PLS and M3U playlists give the stream to play.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {

    @Test
    public void plsAndM3uPlaylistsGiveTheirStreams() throws Exception {
        Playlist pls = new Playlist();
        // Lines end in "\r\n", so the parser has to drop the carriage return; otherwise the URL
        // compared below would end in it.
        pls.loadFrom("[playlist]\r\nFile1=http://127.0.0.1/live.mp3\r\nTitle1=Live\r\n"
                + "NumberOfEntries=1\r\nVersion=2\r\n");
        assertTrue(pls.isValid());
        assertEquals("http://127.0.0.1/live.mp3", pls.getNextEntry().getStreamUrl().toString());
        // A blank line between the entries is skipped in a "\r\n" playlist as well.
        Playlist spaced = new Playlist();
        spaced.loadFrom("[playlist]\r\nFile1=http://127.0.0.1/live.mp3\r\n\r\nNumberOfEntries=1\r\nVersion=2\r\n");
        assertEquals("http://127.0.0.1/live.mp3", spaced.getNextEntry().getStreamUrl().toString());

        M3USource m3u = new M3USource();
        // Neither the #EXTINF line nor the trailing blank line counts as an entry, so the single
        // URL is both the random pick and entry 0.
        m3u.loadFrom("#EXTM3U\r\n#EXTINF:-1,Live\r\nhttp://127.0.0.1/live.mp3\r\n\r\n");
        assertEquals("http://127.0.0.1/live.mp3", m3u.getRandomEntry().toString());
        assertEquals("http://127.0.0.1/live.mp3", m3u.getEntry(0).toString());
    }

    @Test
    public void aPlsListGivesItsEntriesByNumberInTurn() throws Exception {
        Playlist pls = new Playlist();
        // File2 comes before File1 and NumberOfEntries comes first; the reads below show that
        // entries are returned by their number, not by line order.
        pls.loadFrom("[playlist]\nNumberOfEntries=3\nFile2=http://127.0.0.1/b.mp3\nFile1=http://127.0.0.1/a.mp3\n"
                + "Title1=A\nFile3=http://127.0.0.1/c.mp3?sid=1\nVersion=2\n");
        assertEquals("A", pls.getNextEntry().getStreamTitle());
        assertEquals("http://127.0.0.1/b.mp3", pls.getNextEntry().getStreamUrl().toString());
        assertEquals("http://127.0.0.1/c.mp3?sid=1", pls.getNextEntry().getStreamUrl().toString());
        // The fourth read gives File1 again, so getNextEntry wraps round to the first entry after
        // the last.
        assertEquals("http://127.0.0.1/a.mp3", pls.getNextEntry().getStreamUrl().toString());
    }

    @Test
    public void onlyPlsVersion2IsValidAndOtherTextIsRefused() throws Exception {
        Playlist pls = new Playlist();
        // A well-formed list with Version=1 parses without throwing, but isValid is false.
        pls.loadFrom("[playlist]\nNumberOfEntries=1\nFile1=http://127.0.0.1/a.mp3\nVersion=1\n");
        assertFalse(pls.isValid());
        // M3U text given to the PLS parser throws PlsParserException rather than loading as an
        // empty list.
        assertThrows(Playlist.PlsParser.PlsParserException.class, () -> new Playlist().loadFrom("#EXTM3U\nhttp://127.0.0.1/a.mp3\n"));
    }
}
