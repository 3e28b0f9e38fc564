/*
 * Plain holder pairing an artist biography with a Uri for further reading.
 */
package com.melvolin.commotion.model;

import android.net.Uri;

public class ArtistProfile {
    public String bio;
    public Uri readMoreAddress;
}
