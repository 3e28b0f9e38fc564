/*
 * Dagger Factory that builds NotificationRepositoryImpl from Providers of its four dependencies.
 * get() reads each provider at call time and passes the values to newInstance, which runs the
 * constructor, so every get() constructs a fresh repository. create is the static entry point that
 * wraps the providers into a factory.
 */
package com.melvolin.commotion.data.repositories;

import com.melvolin.commotion.data.sources.AWSSNSSource;
import com.melvolin.commotion.data.sources.FirebaseIdSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<CommotionDataSource> coreClientProvider;

  private final Provider<AWSSNSSource> awsSourceProvider;

  private final Provider<FirebaseIdSource> firebaseIdSourceProvider;

  private final Provider<CommotionDatabase> commotionDatabaseProvider;

  public NotificationRepositoryImpl_Factory(Provider<CommotionDataSource> coreClientProvider,
      Provider<AWSSNSSource> awsSourceProvider,
      Provider<FirebaseIdSource> firebaseIdSourceProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    this.coreClientProvider = coreClientProvider;
    this.awsSourceProvider = awsSourceProvider;
    this.firebaseIdSourceProvider = firebaseIdSourceProvider;
    this.commotionDatabaseProvider = commotionDatabaseProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Arguments follow the constructor's order: core client, notification source, Firebase id
    // source, then the database, from which the constructor takes the notification DAO.
    return newInstance(coreClientProvider.get(), awsSourceProvider.get(), firebaseIdSourceProvider.get(), commotionDatabaseProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<CommotionDataSource> coreClientProvider, Provider<AWSSNSSource> awsSourceProvider,
      Provider<FirebaseIdSource> firebaseIdSourceProvider,
      Provider<CommotionDatabase> commotionDatabaseProvider) {
    return new NotificationRepositoryImpl_Factory(coreClientProvider, awsSourceProvider, firebaseIdSourceProvider, commotionDatabaseProvider);
  }

  public static NotificationRepositoryImpl newInstance(CommotionDataSource coreClient,
      AWSSNSSource awsSNSSource, FirebaseIdSource firebaseIdSource,
      CommotionDatabase database) {
    // Shared by get() and by callers that already hold the dependency values.
    return new NotificationRepositoryImpl(coreClient, awsSNSSource, firebaseIdSource, database);
  }
}
