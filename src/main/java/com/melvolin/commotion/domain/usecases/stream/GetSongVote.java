/*
 * Streams the user's vote for one stream item: each votes list from the repository is searched for
 * a vote whose songId equals the item's identifyingId.
 */
package com.melvolin.commotion.domain.usecases.stream;

import android.text.TextUtils;

import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class GetSongVote {
    private final SongVoteRepository mVoteRepository;

    @Inject
    public GetSongVote(SongVoteRepository voteRepository) {
        mVoteRepository = voteRepository;
    }

    public Observable<Vote> invoke(Item item, Song song) {
        // Each list the repository emits maps to the first match, or to Vote.none(item, song) when
        // nothing matches, so an empty list still yields a value. TextUtils.equals treats two
        // nulls as equal.
        return mVoteRepository.getVotes()
                .map(
                        votes -> votes.stream()
                                .filter(vote -> TextUtils.equals(vote.songId, item.identifyingId))
                                .findFirst()
                                .orElseGet(
                                        () -> Vote.none(item, song)
                                )
                );
    }
}
