/*
 * Exposes the repository's account-list stream as-is. Each emission is a whole List<Account>, so
 * subscribers receive the full list again whenever the repository emits, not per-account changes.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetAccounts {

    private final AccountRepository mAccountRepository;

    @Inject
    public GetAccounts(@NonNull AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    public Observable<List<Account>> invoke() {
        return mAccountRepository.getAccounts();
    }
}
