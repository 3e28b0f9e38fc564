/*
 * Declares how an ExoPlayer MediaSource is obtained from a Uri and a hint string; the Maybe lets
 * the result end with no source.
 */
package com.melvolin.commotion.domain.repositories;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

import io.reactivex.rxjava3.core.Maybe;

public interface MediaSourceRepository {
    Maybe<MediaSource> getMediaSource(Uri source, String hint);
}
