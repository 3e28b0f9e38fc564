package com.melvolin.commotion.ui.rating;

import com.melvolin.commotion.domain.usecases.settings.SetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;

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
    "rawtypes"
})
public final class RateDialogViewModel_Factory implements Factory<RateDialogViewModel> {
  private final Provider<SetRatingReminder> setRatingReminderProvider;

  private final Provider<GetActiveStation> getActiveStationProvider;

  public RateDialogViewModel_Factory(Provider<SetRatingReminder> setRatingReminderProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    this.setRatingReminderProvider = setRatingReminderProvider;
    this.getActiveStationProvider = getActiveStationProvider;
  }

  @Override
  public RateDialogViewModel get() {
    return newInstance(setRatingReminderProvider.get(), getActiveStationProvider.get());
  }

  public static RateDialogViewModel_Factory create(
      Provider<SetRatingReminder> setRatingReminderProvider,
      Provider<GetActiveStation> getActiveStationProvider) {
    return new RateDialogViewModel_Factory(setRatingReminderProvider, getActiveStationProvider);
  }

  public static RateDialogViewModel newInstance(SetRatingReminder setRatingReminder,
      GetActiveStation getActiveStation) {
    return new RateDialogViewModel(setRatingReminder, getActiveStation);
  }
}
