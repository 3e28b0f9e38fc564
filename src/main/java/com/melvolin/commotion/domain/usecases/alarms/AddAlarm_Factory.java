/*
 * Dagger factory for AddAlarm. get asks the stored provider for an AlarmRepository on each call
 * and hands it to newInstance, so each call builds a new AddAlarm. create wraps a provider, and
 * newInstance builds directly from a repository that is already in hand.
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
public final class AddAlarm_Factory implements Factory<AddAlarm> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public AddAlarm_Factory(Provider<AlarmRepository> alarmRepositoryProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public AddAlarm get() {
    return newInstance(alarmRepositoryProvider.get());
  }

  public static AddAlarm_Factory create(Provider<AlarmRepository> alarmRepositoryProvider) {
    return new AddAlarm_Factory(alarmRepositoryProvider);
  }

  public static AddAlarm newInstance(AlarmRepository alarmRepository) {
    return new AddAlarm(alarmRepository);
  }
}
