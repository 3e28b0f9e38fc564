/*
 * Use case that asks the MediaSourceRepository for a playable MediaSource for a stream Uri and
 * hint.
 */
package com.melvolin.commotion.domain.usecases;

import android.net.Uri;

import com.melvolin.commotion.domain.repositories.MediaSourceRepository;
import com.google.android.exoplayer2.source.MediaSource;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

public class GetMediaSource {
    private final MediaSourceRepository mMediaSourceRepository;

    @Inject
    public GetMediaSource(final MediaSourceRepository mediaSourceRepository) {
        this.mMediaSourceRepository = mediaSourceRepository;
    }

    /**
     * Passes both arguments straight through, so an empty or failed Maybe from the repository
     * reaches the caller unchanged.
     */
    public Maybe<MediaSource> invoke(final Uri streamUrl, final String hint) {
        return mMediaSourceRepository.getMediaSource(streamUrl, hint);
    }
}
