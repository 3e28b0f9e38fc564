/*
 * Supplies TwitterSource instances for dependency injection from a TwitterAuthClient provider.
 * Each get() takes one client from the provider and passes it to newInstance. That constructor
 * also reads any saved Twitter session and may start a user lookup.
 */
package com.melvolin.commotion.data.sources;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwitterSource_Factory implements Factory<TwitterSource> {
  private final Provider<TwitterAuthClient> twitterAuthClientProvider;

  public TwitterSource_Factory(Provider<TwitterAuthClient> twitterAuthClientProvider) {
    this.twitterAuthClientProvider = twitterAuthClientProvider;
  }

  @Override
  public TwitterSource get() {
    return newInstance(twitterAuthClientProvider.get());
  }

  public static TwitterSource_Factory create(
      Provider<TwitterAuthClient> twitterAuthClientProvider) {
    return new TwitterSource_Factory(twitterAuthClientProvider);
  }

  public static TwitterSource newInstance(TwitterAuthClient twitterAuthClient) {
    return new TwitterSource(twitterAuthClient);
  }
}
