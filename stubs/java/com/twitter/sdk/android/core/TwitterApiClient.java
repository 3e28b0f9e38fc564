package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

/**
 * Stand-in for Twitter Kit's API client: its services answer for the session's local user, with no
 * network.
 */
public class TwitterApiClient {
    private final AccountService mAccountService;

    public TwitterApiClient(TwitterSession session) {
        mAccountService = new AccountService(session.user);
    }

    public AccountService getAccountService() {
        return mAccountService;
    }
}
