/*
 * Immutable attachment pairing a file Uri with its media kind; UNKNOWN satisfies neither isAudio
 * nor isImage.
 */
package com.melvolin.commotion.model;

import android.net.Uri;

public class Attachment {
    public enum Type {
        UNKNOWN,
        IMAGE,
        AUDIO,
    }

    public final Type type;
    public final Uri file;

    public Attachment(Type type, Uri file) {
        this.type = type;
        this.file = file;
    }

    public boolean isAudio() {
        return type == Type.AUDIO;
    }

    public boolean isImage() {
        return type == Type.IMAGE;
    }
}
