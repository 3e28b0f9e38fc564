/*
 * Declares the account operations as RxJava types: a stream of account lists, one active account,
 * connecting through an Activity for an AccountType with a Boolean result, and activating by int
 * id or disconnecting with only a completion signal.
 */
package com.melvolin.commotion.domain.repositories;

import android.app.Activity;

import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface AccountRepository {
    Observable<List<Account>> getAccounts();

    Single<Account> getActiveAccount();

    Single<Boolean> connect(final Activity activity, final AccountType type);

    Completable activateAccount(int id);

    Completable disconnect(final Account account);
}
