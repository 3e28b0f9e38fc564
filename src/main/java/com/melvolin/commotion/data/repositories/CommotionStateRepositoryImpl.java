/*
 * Exposes persisted app state and the user identity, reading and writing both through DAOs taken
 * from the database. Several reads and updates subscribe on the io scheduler, and setActiveStation
 * does a read-modify-write of the whole state row. One flag, mDidAutoplayAudio, lives only in
 * memory on this instance, so it starts false again whenever the repository is created.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.CommotionStateDao;
import com.melvolin.commotion.data.sources.database.UserDao;
import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommotionStateRepositoryImpl implements CommotionStateRepository {
  private final CommotionStateDao mCommotionStateDao;
  private final UserDao mUserDao;
  /**
   * Set by didAutoplayAudio and never cleared here; it is not saved to the database.
   */
  private boolean mDidAutoplayAudio;

  @Inject
  public CommotionStateRepositoryImpl(CommotionDatabase commotionDatabase) {
    mCommotionStateDao = commotionDatabase.commotionStateDao();
    mUserDao = commotionDatabase.userDao();
    mDidAutoplayAudio = false;
  }

  @Override
  public void didAutoplayAudio() {
    mDidAutoplayAudio = true;
  }

  public boolean getDidAutoplayAudio() {
    return mDidAutoplayAudio;
  }

  private Completable saveState(CommotionState state) {
    return mCommotionStateDao.saveState(state);
  }

  @Override
  public Observable<CommotionState> observeState() {
    return mCommotionStateDao.observeState();
  }

  @Override
  public Single<CommotionState> getState() {
    return mCommotionStateDao.getState()
            .subscribeOn(Schedulers.io());
  }

  @Override
  public Completable setActiveStation(Station station) {
    // Reads the current state, edits it and saves the same object back; if getState fails, the
    // save is skipped and the error is passed through.
    return mCommotionStateDao.getState()
            .flatMapCompletable(state -> {
              state.currentStation = station.id;

              // Only set auto play once
              if (!state.isAutoPlaySet) {
                // station.enableAutoPlay is copied only on the first station set. After that
                // isAutoPlaySet stays true, so a later station with a different enableAutoPlay
                // value leaves the saved setting untouched.
                state.isAutoPlayEnabled = station.enableAutoPlay;
                state.isAutoPlaySet = true;
              }

              return mCommotionStateDao.saveState(state);
            })
            .subscribeOn(Schedulers.io());
  }

  @Override
  public Completable setEulaAccepted(boolean status) {
    return mCommotionStateDao
            .setEulaAccepted(status)
            .subscribeOn(Schedulers.io());
  }

  @Override
  public Completable setAutoplay(boolean autoplay) {
    return mCommotionStateDao
            .setAutoplayEnabled(autoplay)
            .subscribeOn(Schedulers.io());
  }

  @Override
  public Completable setReminderDate(Date date) {
    return mCommotionStateDao
            .setRatingReminderDate(date)
            .subscribeOn(Schedulers.io());
  }

  @Override
  public Single<Identity> getIdentity() {
    return mUserDao.getIdentity()
            .subscribeOn(Schedulers.io());
  }

  @Override
  public Observable<Identity> observeIdentity() {
    return mUserDao.observeIdentity();
  }

  @Override
  public Completable setAwsEndpoint(String arn) {
    return mUserDao.updateAwsSnsEndpoint(arn);
  }
}
