/*
 * Fills the three injected fields of an AlarmReceiver from providers given at construction.
 * injectMembers asks each provider for a value on every call, in the order database, executors,
 * repository. It passes each value to a public static setter that writes the package-private field
 * directly. Those setters can also be called on their own with a value already in hand.
 */
package com.melvolin.commotion.receivers;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<CommotionDatabase> mCommotionDatabaseProvider;

  private final Provider<CommotionExecutors> mCommotionExecutorsProvider;

  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  // Only holds the providers; no value is fetched until injectMembers runs.
  public AlarmReceiver_MembersInjector(Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mCommotionDatabaseProvider = mCommotionDatabaseProvider;
    this.mCommotionExecutorsProvider = mCommotionExecutorsProvider;
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<AlarmReceiver> create(
      Provider<CommotionDatabase> mCommotionDatabaseProvider,
      Provider<CommotionExecutors> mCommotionExecutorsProvider,
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new AlarmReceiver_MembersInjector(mCommotionDatabaseProvider, mCommotionExecutorsProvider, mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // A new get on each call means the receiver gets a fresh or a shared instance, as each
    // provider decides.
    injectMCommotionDatabase(instance, mCommotionDatabaseProvider.get());
    injectMCommotionExecutors(instance, mCommotionExecutorsProvider.get());
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  public static void injectMCommotionDatabase(AlarmReceiver instance,
      CommotionDatabase mCommotionDatabase) {
    // Writing the field directly works only because the field is not private and this class is in
    // AlarmReceiver's package.
    instance.mCommotionDatabase = mCommotionDatabase;
  }

  public static void injectMCommotionExecutors(AlarmReceiver instance,
      CommotionExecutors mCommotionExecutors) {
    instance.mCommotionExecutors = mCommotionExecutors;
  }

  public static void injectMAlarmRepository(AlarmReceiver instance,
      AlarmRepository mAlarmRepository) {
    instance.mAlarmRepository = mAlarmRepository;
  }
}
