/*
 * Dagger factory for GetAlarms. get fetches an AlarmRepository from the stored provider on each
 * call and passes it to newInstance, so each call returns a new GetAlarms. create wraps a
 * provider, and newInstance builds from a repository directly.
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
public final class GetAlarms_Factory implements Factory<GetAlarms> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public GetAlarms_Factory(Provider<AlarmRepository> alarmRepositoryProvider) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public GetAlarms get() {
    return newInstance(alarmRepositoryProvider.get());
  }

  public static GetAlarms_Factory create(Provider<AlarmRepository> alarmRepositoryProvider) {
    return new GetAlarms_Factory(alarmRepositoryProvider);
  }

  public static GetAlarms newInstance(AlarmRepository alarmRepository) {
    return new GetAlarms(alarmRepository);
  }
}
