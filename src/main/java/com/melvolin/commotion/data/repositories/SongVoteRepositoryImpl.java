/*
 * Records song votes and exposes the votes stored locally. recordSongVote sends the vote to the
 * API and inserts it through UserDao only after the server accepts it, so a vote rejected by the
 * server is not stored locally. getVotes reads straight from the DAO.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.UserDao;
import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SongVoteRepositoryImpl implements SongVoteRepository {

    private final CommotionDataSource mCoreClient;
    private final UserDao mUserDao;

    @Inject
    public SongVoteRepositoryImpl(CommotionDataSource coreClient, CommotionDatabase database) {
        mCoreClient = coreClient;
        mUserDao = database.userDao();
    }

    @Override
    public Observable<List<Vote>> getVotes() {
        return mUserDao.getVotes();
    }

    @Override
    public Completable recordSongVote(Station station, Identity identity, Vote vote) {
        // retry(1) resubscribes once on error, giving two attempts in total; a response whose
        // isError() is true is not retried and fails instead of saving.
        return mCoreClient.vote(
                station.getApiKey(),
                vote.songId,
                vote.streamId,
                identity.privateKey,
                vote.value.getValue())
                .retry(1)
                .flatMapCompletable(empty -> {
                    if (empty.isError()) {
                        return Completable.error(new Throwable("Error saving vote."));
                    } else {
                        // The insert is subscribed on the io scheduler rather than on whatever
                        // thread the API result arrived on.
                        return mUserDao.addVote(vote)
                                .subscribeOn(Schedulers.io());
                    }
                });
    }
}
