/*
 * Parses PLS playlist text into numbered stream entries and cycles through them. PlsParser first
 * checks the "[playlist]" header, then splits the text into PlaylistLine key/value pairs,
 * splitting the trailing number off File, Title and Length keys. loadFrom folds those pairs into a
 * map keyed by that number, merging the File, Title and Length of one index into a single
 * PlaylistEntry, and records NumberOfEntries and Version. loadFrom must run before
 * getPlaylistEntry or getNextEntry, which read the map and the entry count it sets.
 */
package com.melvolin.commotion.data.utils;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Playlist {
    private static final String PLS_PLAYLIST_HEADER_LINE = "[playlist]";
    private static final String PLS_PLAYLIST_FILE_LINE = "File";
    private static final String PLS_PLAYLIST_LENGTH_LINE = "Length";
    private static final String PLS_PLAYLIST_TITLE_LINE = "Title";
    private static final String PLS_PLAYLIST_ENTRIES_LINE = "NumberOfEntries";
    private static final String PLS_PLAYLIST_VERSION_LINE = "Version";

    private static final String TAG = "PlsPlaylist";

    /**
     * Keyed by the 1-based number from keys such as File1; null until loadFrom finishes.
     */
    private HashMap<Integer, PlaylistEntry> mPlsEntries;
    private Integer mNumberOfEntries = 0;
    /**
     * Stays -1 unless a Version line is read, which keeps isValid false.
     */
    private Integer mPlsVersion = -1;
    /**
     * 0-based cursor; getNextEntry reads key mNextEntry + 1.
     */
    private Integer mNextEntry = 0;

    public void loadFrom(String PlsPlaylist) throws PlsParser.PlsParserException {
        // parse the Pls Playlist
        PlsParser parser = new PlsParser();
        parser.setDataSource(PlsPlaylist);

        PlsParser.PlaylistLine plsLine;
        // Filled locally and assigned only after the loop, so an exception midway leaves the
        // previous map in place, although NumberOfEntries and Version may already be overwritten.
        HashMap<Integer, PlaylistEntry> plsEntries = new HashMap<>();

        // parse all lines
        while ((plsLine = parser.nextPair()) != null) {
            String type = plsLine.getType();

            if (type.startsWith(PLS_PLAYLIST_FILE_LINE)) {
                Integer i = plsLine.getIndex();
                PlaylistEntry e = plsEntries.get(i);
                // Lines for one index may come in any order, so the entry is fetched or created
                // before each field is set.
                if (e == null) e = new PlaylistEntry();
                e.setStreamUrl(Uri.parse(plsLine.getValue()));
                plsEntries.put(i, e);
            } else if (type.startsWith(PLS_PLAYLIST_TITLE_LINE)) {
                Integer i = plsLine.getIndex();
                PlaylistEntry e = plsEntries.get(i);
                if (e == null) e = new PlaylistEntry();
                e.setStreamTitle(plsLine.getValue());
                plsEntries.put(i, e);
            } else if (type.startsWith(PLS_PLAYLIST_LENGTH_LINE)) {
                Integer i = plsLine.getIndex();
                PlaylistEntry e = plsEntries.get(i);
                if (e == null) e = new PlaylistEntry();
                // A non-numeric length throws NumberFormatException out of loadFrom.
                e.setStreamLength(Integer.parseInt(plsLine.getValue()));
                plsEntries.put(i, e);
            } else if (type.startsWith(PLS_PLAYLIST_ENTRIES_LINE)) {
                // Taken from the file as stated, not counted from the parsed entries.
                mNumberOfEntries = Integer.valueOf(plsLine.getValue());
            } else if (type.startsWith(PLS_PLAYLIST_VERSION_LINE)) {
                mPlsVersion = Integer.valueOf(plsLine.getValue());
            }

        }

        mPlsEntries = plsEntries;
    }

    /**
     * Returns null for an index that no File, Title or Length line named.
     */
    public PlaylistEntry getPlaylistEntry(Integer i) {
        return mPlsEntries.get(i);
    }

    /**
     * Needs mNumberOfEntries above 0, which isValid checks; with 3 entries the calls return keys
     * 1, 2, 3, then 1 again as the cursor wraps from 2 to 0.
     */
    public PlaylistEntry getNextEntry() {
        PlaylistEntry playlistEntry = getPlaylistEntry(mNextEntry + 1);
        // loop to first entry if we are at the end of the entries
        mNextEntry = (mNextEntry + 1) % mNumberOfEntries;
        return playlistEntry;
    }

    /**
     * Version 2 with at least one entry is required.
     */
    public boolean isValid() {
        // only pls version 2 is supported
        return mNumberOfEntries > 0 && mPlsVersion == 2;
    }

    public static class PlsParser {
        private String mRawInput;
        private ArrayList<PlaylistLine> mPlaylistChunks;
        /**
         * -1 before setDataSource; nextPair returns null until then because mRawInput is still
         * null.
         */
        private Integer mCurrentChunk = -1;

        public void setDataSource(String pls) throws PlsParserException {
            mRawInput = pls;
            mPlaylistChunks = parse(mRawInput);
            // Resets the cursor, so a new source is read from its first line.
            mCurrentChunk = 0;
        }

        private ArrayList<PlaylistLine> parse(String pls) throws PlsParserException {
            // check if this is really a valid playlist
            if (!isValid(pls)) throw new PlsParserException("Input not in pls format");

            // split into chunks
            String[] rawChunks = pls.split("\n");
            // The header line and blank lines are dropped; every other line becomes a
            // PlaylistLine.
            ArrayList<PlaylistLine> playlistLines = new ArrayList<>();

            for (String rawLine : rawChunks) {
                // ignore playlist headers and empty lines
                if (rawLine.startsWith(PLS_PLAYLIST_HEADER_LINE) || rawLine.trim().length() == 0) continue;
                PlaylistLine line = new PlaylistLine(rawLine);
                playlistLines.add(line);
            }

            return playlistLines;
        }

        private Boolean isValid(String input) {
            // Exact prefix check, so leading whitespace before "[playlist]" fails it.
            return input.startsWith(PLS_PLAYLIST_HEADER_LINE);
        }

        public PlaylistLine nextPair() {
            if (mRawInput != null &&
                    mPlaylistChunks != null &&
                    mPlaylistChunks.size() > mCurrentChunk) {
                // Post-increment hands out each line once, in file order; null marks the end.
                return mPlaylistChunks.get(mCurrentChunk++);
            }
            return null;
        }

        public static class PlsParserException extends Exception {
            public PlsParserException(String msg) {
                super(msg);
            }
        }

        public static class PlaylistLine {
            private String mLineType;
            private String mLineValue;
            /**
             * Stays -1 for keys without a number, such as NumberOfEntries or Version.
             */
            private Integer mLineIndex = -1;

            public PlaylistLine(String playlistLine) {
                parse(playlistLine);
            }

            private Boolean lineHasIndex(String lineType) {
                return (lineType.startsWith(PLS_PLAYLIST_LENGTH_LINE) ||
                        lineType.startsWith(PLS_PLAYLIST_FILE_LINE) ||
                        lineType.startsWith(PLS_PLAYLIST_TITLE_LINE));
            }

            private void parse(String playlistLine) {
                // Trimming the whole line first removes a trailing "\r" from "\r\n" files; the
                // limit of 2 keeps later "=" signs inside the value, such as in a URL query.
                String[] rawPair = playlistLine.trim().split("=", 2);
                // first part up to the first "=" sign is the playlist line type
                String lineType = rawPair[0];
                // the second part is the value
                mLineValue = rawPair[1];
                Pattern pattern = Pattern.compile("[0-9]");

                // Only File, Title and Length keys are split at their first digit: "File12" gives
                // type "File" and index 12.
                if (lineHasIndex(lineType)) {
                    Matcher m = pattern.matcher(lineType);
                    if (m.find()) {
                        mLineType = lineType.substring(0, m.start());
                        mLineIndex = Integer.valueOf(lineType.substring(m.start()));
                    }
                } else {
                    // Other keys keep the whole text before "=" as their type.
                    mLineType = lineType;
                }
            }

            public String getType() {
                return mLineType;
            }

            public String getValue() {
                return mLineValue;
            }

            public Integer getIndex() {
                return mLineIndex;
            }
        }
    }
}
