/*
 * Fills the injected repository field of EnableAlarmsJobIntentService. injectMembers pulls one
 * AlarmRepository from the provider and assigns it straight to the service's package-visible
 * field.
 */
package com.melvolin.commotion.services.jobs;

import com.melvolin.commotion.domain.repositories.AlarmRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnableAlarmsJobIntentService_MembersInjector implements MembersInjector<EnableAlarmsJobIntentService> {
  private final Provider<AlarmRepository> mAlarmRepositoryProvider;

  public EnableAlarmsJobIntentService_MembersInjector(
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    this.mAlarmRepositoryProvider = mAlarmRepositoryProvider;
  }

  public static MembersInjector<EnableAlarmsJobIntentService> create(
      Provider<AlarmRepository> mAlarmRepositoryProvider) {
    return new EnableAlarmsJobIntentService_MembersInjector(mAlarmRepositoryProvider);
  }

  @Override
  public void injectMembers(EnableAlarmsJobIntentService instance) {
    // The provider is queried on every injection, so whether services share one repository depends
    // on how that provider is scoped.
    injectMAlarmRepository(instance, mAlarmRepositoryProvider.get());
  }

  public static void injectMAlarmRepository(EnableAlarmsJobIntentService instance,
      AlarmRepository mAlarmRepository) {
    // A direct field write works only because mAlarmRepository is package-private and this class
    // sits in the same package.
    instance.mAlarmRepository = mAlarmRepository;
  }
}
