/*
 * Expands brace-delimited placeholders in a string: each {word} token found by a regex is replaced
 * by the advertising identifier name or the identifier from the injected provider, or by a fresh
 * lowercase random UUID. Any other {word} token aborts the whole expansion with
 * UnsupportedPlaceholderException.
 */
package com.melvolin.commotion.domain.utils;

import androidx.annotation.NonNull;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OptionExpander {
    public interface ValueProvider {
        String getAdvertisingIdName();

        String getAdvertisingId();
    }

    public static class UnsupportedPlaceholderException extends RuntimeException {
    }

    private static final String EXPAND_VARIABLE_TOKEN = "\\{\\w+\\}";
    private static final String EXPAND_ADVERTISING_ID_NAME_PLACEHOLDER = "{advertisingIdentifierName}";
    private static final String EXPAND_ADVERTISING_ID_PLACEHOLDER = "{advertisingIdentifier}";
    private static final String EXPAND_UUID_PLACEHOLDER = "{uuid}";

    private final Pattern mExpansionPattern = Pattern.compile(EXPAND_VARIABLE_TOKEN);
    private final ValueProvider mValueProvider;

    public OptionExpander(ValueProvider valueProvider) {
        mValueProvider = valueProvider;
    }

    public String expand(@NonNull String stream) throws UnsupportedPlaceholderException {
        Matcher matcher = mExpansionPattern.matcher(stream);

        StringBuffer workingStream = new StringBuffer();

        while (matcher.find()) {
            String token = matcher.group();
            switch (token) {
                case EXPAND_ADVERTISING_ID_PLACEHOLDER:
                    // appendReplacement treats $ and backslash in the replacement text as group
                    // references and escapes, so provider values are interpreted, not copied
                    // literally.
                    matcher.appendReplacement(workingStream, mValueProvider.getAdvertisingId());
                    break;
                case EXPAND_ADVERTISING_ID_NAME_PLACEHOLDER:
                    matcher.appendReplacement(workingStream, mValueProvider.getAdvertisingIdName());
                    break;
                case EXPAND_UUID_PLACEHOLDER:
                    matcher.appendReplacement(workingStream, UUID.randomUUID().toString().toLowerCase());
                    break;
                // An unrecognised token such as {foo} throws, so no partially expanded string is
                // ever returned.
                default:
                    throw new UnsupportedPlaceholderException();
            }
        }

        // When no token matched, the buffer stays empty and the input is returned as is; otherwise
        // appendTail adds the text after the last match.
        if (workingStream.length() > 0) {
            matcher.appendTail(workingStream);
            stream = workingStream.toString();
        }

        return stream;
    }
}
