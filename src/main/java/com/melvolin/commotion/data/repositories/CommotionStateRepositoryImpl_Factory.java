/*
 * Dagger Factory for CommotionStateRepositoryImpl, whose only dependency is the database provider.
 * get reads that provider and calls newInstance, so each call yields a new repository whose
 * in-memory autoplay flag starts false. create only wraps the provider.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommotionStateRepositoryImpl_Factory implements Factory<CommotionStateRepositoryImpl> {
  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  public CommotionStateRepositoryImpl_Factory(Provider<CommotionDatabase> commotionDatabaseProvider) {
    this.commotionDatabaseProvider = commotionDatabaseProvider;
  }

  @Override
  public CommotionStateRepositoryImpl get() {
    return newInstance(commotionDatabaseProvider.get());
  }

  public static CommotionStateRepositoryImpl_Factory create(
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    return new CommotionStateRepositoryImpl_Factory(commotionDatabaseProvider);
  }

  public static CommotionStateRepositoryImpl newInstance(CommotionDatabase commotionDatabase) {
    return new CommotionStateRepositoryImpl(commotionDatabase);
  }
}
