/*
 * Use case that hands account connection for a given account type straight to AccountRepository.
 * The calling Activity is passed through unchanged. The Boolean Single is whatever the repository
 * returns, with no local checks or mapping.
 */
package com.melvolin.commotion.domain.usecases.accounts;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.model.user.AccountType;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public class ConnectAccount {
    private final AccountRepository mAccountRepository;

    @Inject
    public ConnectAccount(@NonNull AccountRepository accountRepository) {
        mAccountRepository = accountRepository;
    }

    public Single<Boolean> invoke(@NonNull Activity activity,
                                  @NonNull AccountType accountType) {
        return mAccountRepository.connect(activity, accountType);
    }
}
