package com.melvolin.commotion.data.sources.api;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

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
     * Uses available() as the length, which is only an estimate; a stream that reports 0 sends an
     * empty body.
     */
    @Override
    public long contentLength() throws IOException {
        return mInputStream.available();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // Reads the whole body into memory; lengths above Integer.MAX_VALUE overflow the cast.
        final int length = (int)contentLength();
        if (length > 0) {
            final byte[] buffer = new byte[length];
            // A single read may return fewer bytes than requested
            int offset = 0;
            while (offset < length) {
                final int read = mInputStream.read(buffer, offset, length - offset);
                if (read < 0) {
                    // If the stream ends early, only the bytes actually read are written, which
                    // can be fewer than contentLength reported.
                    break;
                }
                offset += read;
            }
            bufferedSink.write(buffer, 0, offset);
        }
    }
}
