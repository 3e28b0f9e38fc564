/*
 * Room DAO for the account, vote, identity and favorite tables, where reads return RxJava streams
 * and writes return Completables that run on subscription.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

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

@Dao
public interface UserDao {

    @Query("SELECT * FROM account")
    Observable<List<Account>> getAccounts();

    /**
     * REPLACE overwrites any existing row with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable addAccount(Account account);

    @Delete
    Completable removeAccount(Account account);

    /**
     * Overload keyed by id alone; an id with no row deletes nothing.
     */
    @Query("DELETE FROM account WHERE id = :accountId")
    Completable removeAccount(int accountId);

    @Update
    Completable updateAccounts(List<Account> accounts);

    @Query("SELECT * FROM account WHERE active = 1")
    Observable<Account> getActiveAccount();

    /**
     * Sets active to 1 for the matching row and 0 for every other in one statement; for ids 1, 2,
     * 3, calling with 2 gives 0, 1, 0, and an unknown id clears them all.
     */
    @Query("UPDATE account SET active = (id = :accountId)")
    Completable setActiveAccount(int accountId);

    /**
     * Maybe completes with no value when no account has that type.
     */
    @Query("SELECT * FROM account WHERE type = :type")
    Maybe<Account> getAccountOfType(AccountType type);

    @Query("DELETE FROM account WHERE type = :type")
    Completable removeAccountOfType(AccountType type);

    // Votes
    @Query("SELECT * FROM vote")
    Observable<List<Vote>> getVotes();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable addVote(Vote vote);

    @Delete
    Completable removeVote(Vote vote);

    @Update
    Completable updateVotes(List<Vote> votes);

    // Identity
    @Query("SELECT * FROM identity LIMIT 1")
    Single<Identity> getIdentity();

    /**
     * LIMIT 1 reads a single identity row even if the table held more.
     */
    @Query("SELECT * FROM identity LIMIT 1")
    Observable<Identity> observeIdentity();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable setIdentity(Identity identity);

    /**
     * Has no WHERE clause, so every identity row is updated; null clears the endpoint.
     */
    @Query("UPDATE identity SET aws_sns_endpoint = :endpoint")
    Completable updateAwsSnsEndpoint(@Nullable String endpoint);

    // Favorites

    @Query("SELECT * FROM favorite")
    Maybe<List<Item>> getFavorites();

    /**
     * Reads the favorite table into Item objects and re-emits when it changes.
     */
    @Query("SELECT * FROM favorite")
    Observable<List<Item>> observeFavorites();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable addFavorite(Item item);

    @Delete
    Completable removeFavorite(Item item);

    @Update
    Completable updateFavorites(List<Item> items);

}
