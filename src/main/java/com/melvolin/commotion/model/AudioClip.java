/*
 * Parcelable description of a playable clip with title, artist, content Uri and image Uri. The
 * Creator rebuilds clips through the same constructor, so the parcel round trip keeps the
 * empty-Uri substitution.
 */
package com.melvolin.commotion.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class AudioClip implements Parcelable {
    public final String title;
    public final String artist;
    public final Uri content;
    public final Uri image;

    public AudioClip(String title, String artist, Uri content, Uri image) {
        this.title = title;
        this.artist = artist;
        // Null Uris become Uri.EMPTY, so content and image are never null after construction.
        this.content = (content == null) ? Uri.EMPTY : content;
        this.image = (image == null) ? Uri.EMPTY : image;
    }

    public static final Parcelable.Creator<AudioClip> CREATOR = new Parcelable.Creator<AudioClip>() {
        @Override
        public AudioClip createFromParcel(Parcel source) {
            // Fields must be read in exactly the order writeToParcel writes them: title, artist,
            // content, image.
            String title = source.readString();
            String artist = source.readString();
            Uri content = source.readParcelable(Uri.class.getClassLoader());
            Uri image = source.readParcelable(Uri.class.getClassLoader());

            return new AudioClip(title, artist, content, image);
        }

        @Override
        public AudioClip[] newArray(int size) {
            return new AudioClip[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(artist);
        dest.writeParcelable(content, flags);
        dest.writeParcelable(image, flags);
    }
}
