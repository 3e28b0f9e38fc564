/*
 * Declares song voting: recording one Vote for a Station and Identity as a Completable, and
 * observing the list of Votes as a stream.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface SongVoteRepository {
    Observable<List<Vote>> getVotes();
    Completable recordSongVote(Station station, Identity identity, Vote vote);
}
