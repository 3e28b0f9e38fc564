package com.melvolin.commotion.ui.splash;

import com.melvolin.commotion.domain.usecases.advertising.RecordSplashView;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<RecordSplashView> recordSplashViewProvider;

  public SplashViewModel_Factory(Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<RecordSplashView> recordSplashViewProvider) {
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.getActiveStationProvider = getActiveStationProvider;
    this.recordSplashViewProvider = recordSplashViewProvider;
  }

  @Override
  public SplashViewModel get() {
    // The order of arguments must match newInstance and the SplashViewModel constructor, or the
    // dependencies would be wired to the wrong parameters.
    return newInstance(commotionExecutorsProvider.get(), getActiveStationProvider.get(), recordSplashViewProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<CommotionExecutors> commotionExecutorsProvider,
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<RecordSplashView> recordSplashViewProvider) {
    return new SplashViewModel_Factory(commotionExecutorsProvider, getActiveStationProvider, recordSplashViewProvider);
  }

  public static SplashViewModel newInstance(CommotionExecutors commotionExecutors,
      GetActiveStation getActiveStation, RecordSplashView recordSplashView) {
    return new SplashViewModel(commotionExecutors, getActiveStation, recordSplashView);
  }
}
