/*
 * Keeps the locally stored list of linked social accounts in step with the Facebook and Twitter
 * sign-in sources. The constructor registers a change listener on each source. A null profile or
 * user removes that type's row through the UserDao, and a non-null one creates or refreshes it;
 * these writes are subscribed internally and their outcome is only logged. Callers read accounts
 * and the active account straight from the DAO, start sign-in with connect, and unlink with
 * disconnect, which logs the matching source out before removing the row.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.melvolin.commotion.data.sources.FacebookSource;
import com.melvolin.commotion.data.sources.TwitterSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.data.sources.database.UserDao;
import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import com.facebook.Profile;
import com.twitter.sdk.android.core.models.User;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountRepositoryImpl implements AccountRepository {
  private static final String TAG = "AccountRepository";

  private final UserDao mUserDao;
  private final FacebookSource mFacebookSource;
  private final TwitterSource mTwitterSource;

  @Inject
  public AccountRepositoryImpl(
          CommotionDatabase commotionDatabase, FacebookSource facebookSource, TwitterSource twitterSource) {
    mUserDao = commotionDatabase.userDao();

    mFacebookSource = facebookSource;
    // The listener gets null when the source reports a sign-out and the current profile otherwise;
    // each branch starts its own background database write and returns at once.
    mFacebookSource.setOnChangeListener(profile -> {
      if (profile == null) {
        removeFacebookProfile();
      }
      else {
        updateFacebookProfile(profile);
      }
    });

    mTwitterSource = twitterSource;
    mTwitterSource.setOnChangeListener(user -> {
      if (user == null) {
        removeTwitterAccount();
      }
      else {
        updateTwitterAccount(user);
      }
    });
  }

  @Override
  public Observable<List<Account>> getAccounts() {
    return mUserDao.getAccounts();
  }

  @Override
  public Single<Account> getActiveAccount() {
    // firstOrError keeps only the first emission of the DAO stream; if that stream completes
    // without emitting, the Single fails with NoSuchElementException instead of waiting.
    return mUserDao.getActiveAccount().firstOrError();
  }

  @Override
  public Completable disconnect(Account account) {
    return deleteAccount(account);
  }

  @Override
  public Single<Boolean> connect(Activity sourceActivity, AccountType type) {
    // Only FACEBOOK and TWITTER are handled; any other type returns a failed Single rather than
    // throwing, so the error reaches the subscriber like any other failure.
    switch (type) {
      case FACEBOOK: {
        return mFacebookSource.authorizeUserAccount(sourceActivity);
      }

      case TWITTER: {
        return mTwitterSource.authorizeUserAccount(sourceActivity);
      }

      default: {
        return Single.error(new RuntimeException("Invalid account type: " + type));
      }
    }
  }

  @Override
  public Completable activateAccount(int id) {
    // subscribeOn moves the DAO write onto the io scheduler once the caller subscribes.
    return mUserDao
            .setActiveAccount(id)
            .subscribeOn(Schedulers.io());
  }

  /**
   * The source logout runs as soon as this method is called, before the returned Completable is
   * subscribed; only the row removal waits for subscription. An unsupported type skips both steps
   * and returns a failed Completable.
   */
  private Completable deleteAccount(Account toDelete) {
    switch (toDelete.type) {
      case FACEBOOK: {
        mFacebookSource.logOut();
        break;
      }

      case TWITTER: {
        mTwitterSource.logOut();
        break;
      }

      default: {
        return Completable.error(new IllegalArgumentException("Cannot delete account."));
      }
    }

    return mUserDao
            .removeAccount(toDelete)
            .subscribeOn(Schedulers.io());
  }

  /**
   * Deletes every stored row of the Twitter type on the io scheduler, logging the outcome.
   */
  private void removeTwitterAccount() {
    mUserDao
            .removeAccountOfType(AccountType.TWITTER)
            .subscribeOn(Schedulers.io())
            .subscribe(new DisposableCompletableObserver() {
              @Override
              public void onComplete() {
                Log.d(TAG, "Removed Twitter account.");
              }

              @Override
              public void onError(Throwable e) {
                Log.e(TAG, "Error removing Twitter account.", e);
              }
            });
  }

  /**
   * Looks up the stored Twitter account on io, falling back to a new one built from the screen
   * name and HTTPS image URL. Name and image are then overwritten on whichever account came
   * through, so an existing row keeps its other fields, and the result is handed to addAccount.
   */
  private void updateTwitterAccount(User user) {
    mUserDao.getAccountOfType(AccountType.TWITTER)
            .subscribeOn(Schedulers.io())
            .defaultIfEmpty(Account.twitter(user.screenName, user.profileImageUrlHttps))
            .map(result -> {
              result.name = user.screenName;
              result.profileImage = user.profileImageUrlHttps;
              return result;
            })
            .flatMapCompletable(mUserDao::addAccount)
            .subscribe(new DisposableCompletableObserver() {
              @Override
              public void onComplete() {
                Log.d(TAG, "Updated Twitter account.");
                // Disposing after the terminal event releases this one-shot observer's
                // subscription.
                dispose();
              }

              @Override
              public void onError(Throwable e) {
                Log.e(TAG, "Error updating Twitter account.", e);
                dispose();
              }
            });
  }

  private void removeFacebookProfile() {
    mUserDao
            .removeAccountOfType(AccountType.FACEBOOK)
            .subscribeOn(Schedulers.io())
            .subscribe(new DisposableCompletableObserver() {
              @Override
              public void onComplete() {
                Log.d(TAG, "Removed Facebook account.");
                dispose();
              }

              @Override
              public void onError(Throwable e) {
                Log.e(TAG, "Error removing Facebook account.", e);
                dispose();
              }
            });
  }

  private void updateFacebookProfile(Profile profile) {
    // The image URI is resolved once, before the query, so the fallback account and the mapped
    // update carry the same string; the two 100 arguments go straight to the source.
    final Uri profileImageUri = mFacebookSource.getProfileImageUri(profile, 100, 100);
    mUserDao.getAccountOfType(AccountType.FACEBOOK)
            .subscribeOn(Schedulers.io())
            .defaultIfEmpty(Account.facebook(profile.getName(), profileImageUri.toString()))
            .map(account -> {
              account.name = profile.getName();
              account.profileImage = profileImageUri.toString();
              return account;
            })
            .flatMapCompletable(mUserDao::addAccount)
            .subscribe(new DisposableCompletableObserver() {
              @Override
              public void onComplete() {
                Log.d(TAG, "Updated Facebook account.");
                dispose();
              }

              @Override
              public void onError(Throwable e) {
                Log.e(TAG, "Error while updating Facebook account.", e);
              }
            });
  }
}
