/*
 * Values shown in an audio playback notification: title, artist, artwork bitmap and its URL, plus
 * a mutable playWhenReady flag that neither constructor sets, so it starts null.
 */
package com.melvolin.commotion.model;

import android.graphics.Bitmap;

public class AudioNotificationModel {

    public AudioNotificationModel(){
        title = "";
        artist = "";
        artwork = null;
        artworkUrl = null;
    }

    public AudioNotificationModel(String title, String artist, String artworkUrl, Bitmap artwork){
        this.title = title;
        this.artist = artist;
        this.artwork = artwork;
        this.artworkUrl = artworkUrl;
    }

    public final String title;
    public final String artist;
    public final Bitmap artwork;
    public final String artworkUrl;
    public Boolean playWhenReady;
}
