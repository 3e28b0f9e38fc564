/*
 * Fills the three injected fields of CommotionActivity from providers: injectMembers asks each
 * Provider for a value and assigns it through a static setter, in the order TwitterAuthClient,
 * CallbackManager, CommotionExecutors. The static create factory matches the constructor, and the
 * static inject methods let a caller set a single field without building an injector. The setters
 * write the fields directly, which works only while this class shares CommotionActivity's package,
 * since mTwitterAuthClient and mCallbackManager are package-private.
 */
package com.melvolin.commotion.ui.shared;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.util.CommotionExecutors;
import com.facebook.CallbackManager;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CommotionActivity_MembersInjector<T extends ViewModel, V extends ViewDataBinding> implements MembersInjector<CommotionActivity<T, V>> {
  /**
   * Providers are stored instead of values, so each injectMembers call receives whatever its
   * provider supplies at that moment, either a shared or a new instance.
   */
  private final Provider<TwitterAuthClient> mTwitterAuthClientProvider;

  private final Provider<CallbackManager> mCallbackManagerProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  public CommotionActivity_MembersInjector(
      Provider<TwitterAuthClient> mTwitterAuthClientProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider) {
    this.mTwitterAuthClientProvider = mTwitterAuthClientProvider;
    this.mCallbackManagerProvider = mCallbackManagerProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
  }

  public static <T extends ViewModel, V extends ViewDataBinding> MembersInjector<CommotionActivity<T, V>> create(
      Provider<TwitterAuthClient> mTwitterAuthClientProvider,
      Provider<CallbackManager> mCallbackManagerProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider) {
    return new CommotionActivity_MembersInjector<T, V>(mTwitterAuthClientProvider, mCallbackManagerProvider, mCommotionExecutorsProvider);
  }

  @Override
  public void injectMembers(CommotionActivity<T, V> instance) {
    // Fields are set one after another; if a provider throws, the fields after it stay unset on
    // that instance.
    injectMTwitterAuthClient(instance, mTwitterAuthClientProvider.get());
    injectMCallbackManager(instance, mCallbackManagerProvider.get());
    injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
  }

  public static <T extends ViewModel, V extends ViewDataBinding> void injectMTwitterAuthClient(
      CommotionActivity<T, V> instance, TwitterAuthClient mTwitterAuthClient) {
    // A plain field write with no null check, so null from a provider is stored as it is.
    instance.mTwitterAuthClient = mTwitterAuthClient;
  }

  public static <T extends ViewModel, V extends ViewDataBinding> void injectMCallbackManager(
      CommotionActivity<T, V> instance, CallbackManager mCallbackManager) {
    instance.mCallbackManager = mCallbackManager;
  }

  public static <T extends ViewModel, V extends ViewDataBinding> void injectMCommotionExecutors(
      CommotionActivity<T, V> instance, CommotionExecutors mCommotionExecutors) {
    instance.mCommotionExecutors = mCommotionExecutors;
  }
}
