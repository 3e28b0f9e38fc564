package com.melvolin.commotion.data.sources.api;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * Request body streaming from a content Uri. The stream can be read only once, so a retry or a
 * second writeTo sends nothing.
 */
public class InputRequestBody extends RequestBody {

    private final InputStream mInputStream;

    public static InputRequestBody create(final Context context, final Uri uri)
            throws FileNotFoundException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        // openInputStream can return null, and that case is reported as a missing file.
        if (inputStream == null) {
            throw new FileNotFoundException();
        }

        return new InputRequestBody(inputStream);
    }

    public InputRequestBody(final InputStream inputStream) {
        mInputStream = inputStream;
    }

    /**
     * The length is unknown until the stream is read to its end, so the body is sent chunked.
     */
    @Override
    public long contentLength() throws IOException {
        return -1;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // Copies the stream to its end, however little of it available() reports.
        bufferedSink.writeAll(Okio.source(mInputStream));
    }
}
