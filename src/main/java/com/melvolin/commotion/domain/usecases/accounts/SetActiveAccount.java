/*
 * Makes an account active and then refreshes the user session. The repository's activateAccount
 * runs first, and UpdateUserSession is invoked only after activation completes. The two steps form
 * a single Completable for the caller.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.domain.usecases.station.UpdateUserSession;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class SetActiveAccount {

    private final AccountRepository mAccountRepository;
    private final UpdateUserSession mUpdateUserSession;

    @Inject
    public SetActiveAccount(@NonNull AccountRepository accountRepository,
                            @NonNull UpdateUserSession updateUserSession) {
        mAccountRepository = accountRepository;
        mUpdateUserSession = updateUserSession;
    }

    public Completable invoke(@NonNull Account account) {
        // Completable.defer postpones calling UpdateUserSession.invoke until activation completes,
        // so the session update is built after the change. If activation fails, the session update
        // never starts and the activation error reaches the caller.
        return mAccountRepository.activateAccount(account.id)
                .andThen(Completable.defer(mUpdateUserSession::invoke));
    }
}
