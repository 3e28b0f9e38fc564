package com.melvolin.commotion.ui.history;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetUserHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserHistoryViewModel_Factory implements Factory<UserHistoryViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetUserHistory> getUserHistoryProvider;

  public UserHistoryViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetUserHistory> getUserHistoryProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getUserHistoryProvider = getUserHistoryProvider;
  }

  @Override
  public UserHistoryViewModel get() {
    return newInstance(getActiveStationProvider.get(), getUserHistoryProvider.get());
  }

  public static UserHistoryViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetUserHistory> getUserHistoryProvider) {
    return new UserHistoryViewModel_Factory(getActiveStationProvider, getUserHistoryProvider);
  }

  public static UserHistoryViewModel newInstance(GetActiveStation getActiveStation,
      GetUserHistory getUserHistory) {
    return new UserHistoryViewModel(getActiveStation, getUserHistory);
  }
}
