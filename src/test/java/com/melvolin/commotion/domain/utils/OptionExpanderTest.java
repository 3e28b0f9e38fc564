/*
 * Runs OptionExpander.expand over option strings with a ValueProvider that returns fixed
 * advertising values. It checks replacement, untouched plain text, a fresh uuid per occurrence,
 * and the exception for an unknown placeholder.
 */
package com.melvolin.commotion.domain.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The placeholders of a station's stream options become the listener's values.
 */
public class OptionExpanderTest {
    /**
     * Fixed values let the assertions compare whole expanded strings.
     */
    private final OptionExpander mExpander = new OptionExpander(new OptionExpander.ValueProvider() {
        @Override
        public String getAdvertisingIdName() {
            return "gaid";
        }

        @Override
        public String getAdvertisingId() {
            return "ad-1";
        }
    });

    @Test
    public void placeholdersAreReplacedAndTheTextAroundThemKept() {
        assertEquals("id=ad-1&type=gaid", mExpander.expand("id={advertisingIdentifier}&type={advertisingIdentifierName}"));
        assertEquals("plain", mExpander.expand("plain"));
        // Each {uuid} gets its own value: both values are lowercase hex in 8-4-4-4-12 groups, and
        // they differ.
        String[] uuids = mExpander.expand("{uuid} {uuid}").split(" ");
        assertTrue(uuids[0].matches("[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}"));
        assertNotEquals(uuids[0], uuids[1]);
    }

    @Test
    public void anUnknownPlaceholderIsRefused() {
        // A valid placeholder earlier in the string does not prevent the error; one unknown name
        // is enough to throw.
        assertThrows(OptionExpander.UnsupportedPlaceholderException.class, () -> mExpander.expand("a={advertisingIdentifier}&b={user}"));
    }
}
