package com.melvolin.commotion.data.sources.database;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import com.melvolin.commotion.model.user.Identity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Reads are exposed as Observable streams that keep emitting, while writes are Completables that
 * do nothing until subscribed.
 */
public interface UserDao {

    Observable<List<Account>> getAccounts();

    Completable addAccount(Account account);

    Completable removeAccount(Account account);

    /**
     * Removes by id, for callers that do not hold the Account object.
     */
    Completable removeAccount(int accountId);

    Completable updateAccounts(List<Account> accounts);

    Observable<Account> getActiveAccount();

    Completable setActiveAccount(int accountId);

    /**
     * Maybe completes empty when no account of that type exists, rather than emitting null.
     */
    Maybe<Account> getAccountOfType(AccountType type);

    Completable removeAccountOfType(AccountType type);

    // Votes
    Observable<List<Vote>> getVotes();

    Completable addVote(Vote vote);

    Completable removeVote(Vote vote);

    Completable updateVotes(List<Vote> accounts);

    // Identity
    Single<Identity> getIdentity();

    Observable<Identity> observeIdentity();

    Completable setIdentity(Identity identity);

    /**
     * The endpoint may be null, which is how a stored endpoint can be cleared.
     */
    Completable updateAwsSnsEndpoint(@Nullable String endpoint);

    // Favorites

    Maybe<List<Item>> getFavorites();

    Observable<List<Item>> observeFavorites();

    Completable addFavorite(Item item);

    Completable removeFavorite(Item item);

    Completable updateFavorites(List<Item> items);

}
