/*
 * Records a song vote for the active station under the current identity. It resolves the station
 * and identity pair, then hands the pair and the Vote to SongVoteRepository.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Vote;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class VoteForSong {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final SongVoteRepository        mSongVoteRepository;

    @Inject
    public VoteForSong(@NonNull RequireStationAndIdentity requireStationAndIdentity,
                       @NonNull SongVoteRepository songVoteRepository) {
        this.mRequireStationAndIdentity = requireStationAndIdentity;
        this.mSongVoteRepository        = songVoteRepository;
    }

    public Completable invoke(Vote vote) {
        // The vote is passed through unchanged, and completion or errors come straight from
        // recordSongVote. A failed station or identity lookup ends the Completable before any vote
        // is sent.
        return mRequireStationAndIdentity.invoke()
                .flatMapCompletable(stationIdentityPair -> mSongVoteRepository.recordSongVote(stationIdentityPair.first, stationIdentityPair.second, vote));
    }
}
