/*
 * Use case that disconnects one account by delegating to AccountRepository.disconnect and
 * returning its Completable unchanged.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class DisconnectAccount {
    private final AccountRepository mAccountRepository;

    @Inject
    public DisconnectAccount(@NonNull AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    /**
     * The account is not checked here, so completion and errors come entirely from the repository.
     */
    public Completable invoke(@NonNull Account account) {
        return mAccountRepository.disconnect(account);
    }
}
