/*
 * Dagger Factory for AlarmRepositoryImpl, holding providers for the Application and the database.
 * get draws one value from each provider and passes them to newInstance, which builds a new
 * repository on every call; that repository keeps the application context and the AlarmDao. create
 * only wraps the providers.
 */
package com.melvolin.commotion.data.repositories;

import android.app.Application;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmRepositoryImpl_Factory implements Factory<AlarmRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  public AlarmRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    this.applicationProvider = applicationProvider;
    this.commotionDatabaseProvider = commotionDatabaseProvider;
  }

  @Override
  public AlarmRepositoryImpl get() {
    return newInstance(applicationProvider.get(), commotionDatabaseProvider.get());
  }

  public static AlarmRepositoryImpl_Factory create(Provider<Application> applicationProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    return new AlarmRepositoryImpl_Factory(applicationProvider, commotionDatabaseProvider);
  }

  public static AlarmRepositoryImpl newInstance(Application application,
      CommotionDatabase commotionDatabase) {
    return new AlarmRepositoryImpl(application, commotionDatabase);
  }
}
