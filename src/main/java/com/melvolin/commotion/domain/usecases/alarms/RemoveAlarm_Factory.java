/*
 * Dagger factory for RemoveAlarm. get pulls an AlarmRepository from the provider on each call and
 * passes it to newInstance, so each call yields a new RemoveAlarm. create wraps a provider, and
 * newInstance builds straight from a repository.
 */
package com.melvolin.commotion.domain.usecases.alarms;

import com.melvolin.commotion.domain.repositories.AlarmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoveAlarm_Factory implements Factory<RemoveAlarm> {
  // Queried once per get call, not once at construction.
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public RemoveAlarm_Factory(Provider<AlarmRepository> alarmRepositoryProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public RemoveAlarm get() {
    return newInstance(alarmRepositoryProvider.get());
  }

  public static RemoveAlarm_Factory create(Provider<AlarmRepository> alarmRepositoryProvider) {
    return new RemoveAlarm_Factory(alarmRepositoryProvider);
  }

  public static RemoveAlarm newInstance(AlarmRepository alarmRepository) {
    return new RemoveAlarm(alarmRepository);
  }
}
