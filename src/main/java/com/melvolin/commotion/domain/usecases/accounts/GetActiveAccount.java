/*
 * Derives a stream of active accounts from the repository's account-list stream.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.Account;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class GetActiveAccount {

    private final AccountRepository mAccountRepository;

    @Inject
    public GetActiveAccount(@NonNull AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    public Observable<Account> invoke() {
        // Each list is flattened into single accounts and only those with active set pass. For
        // example, [A inactive, B active] emits B. A list with no active account emits nothing,
        // two active accounts emit both, and every new list re-emits its active entries.
        return mAccountRepository.getAccounts()
                .flatMapIterable(list -> list)
                .filter(account -> account.active);
    }
}
