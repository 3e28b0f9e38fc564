/*
 * Dagger Factory that builds FacebookSource from a CallbackManager Provider, resolving it and
 * constructing a new source on each get() call.
 */
package com.melvolin.commotion.data.sources;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookSource_Factory implements Factory<FacebookSource> {
  private final Provider<CallbackManager> callbackManagerProvider;

  public FacebookSource_Factory(Provider<CallbackManager> callbackManagerProvider) {
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public FacebookSource get() {
    return newInstance(callbackManagerProvider.get());
  }

  public static FacebookSource_Factory create(Provider<CallbackManager> callbackManagerProvider) {
    return new FacebookSource_Factory(callbackManagerProvider);
  }

  public static FacebookSource newInstance(CallbackManager callbackManager) {
    return new FacebookSource(callbackManager);
  }
}
