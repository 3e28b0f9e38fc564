/*
 * Supplies LegacyReportedItemsDataSource instances for dependency injection by pairing a Context
 * provider with a CommotionExecutors provider. create only stores the two providers. Each get()
 * call then asks both providers for a value and passes them to newInstance, which calls the
 * constructor directly, so any caching or scoping depends on the providers themselves.
 */
package com.melvolin.commotion.data.sources;

import android.content.Context;

import com.melvolin.commotion.util.CommotionExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyReportedItemsDataSource_Factory implements Factory<LegacyReportedItemsDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  public LegacyReportedItemsDataSource_Factory(Provider<Context> contextProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    this.contextProvider = contextProvider;
    this.commotionExecutorsProvider = commotionExecutorsProvider;
  }

  @Override
  public LegacyReportedItemsDataSource get() {
    // Providers are read in constructor-argument order, context first.
    return newInstance(contextProvider.get(), commotionExecutorsProvider.get());
  }

  public static LegacyReportedItemsDataSource_Factory create(Provider<Context> contextProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    return new LegacyReportedItemsDataSource_Factory(contextProvider, commotionExecutorsProvider);
  }

  public static LegacyReportedItemsDataSource newInstance(Context context,
      CommotionExecutors commotionExecutors) {
    return new LegacyReportedItemsDataSource(context, commotionExecutors);
  }
}
