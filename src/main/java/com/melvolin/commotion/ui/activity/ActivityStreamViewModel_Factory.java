package com.melvolin.commotion.ui.activity;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;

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
public final class ActivityStreamViewModel_Factory implements Factory<ActivityStreamViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetStream> getStreamProvider;

  private final Provider<RecordAdImpression> recordAdImpressionProvider;

  private final Provider<IsFavoriteItem> isFavoriteItemProvider;

  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<RemoveFavorite> removeFavoriteProvider;

  public ActivityStreamViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider,
      Provider<RecordAdImpression> recordAdImpressionProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getStreamProvider = getStreamProvider;
    this.recordAdImpressionProvider = recordAdImpressionProvider;
    this.isFavoriteItemProvider = isFavoriteItemProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
  }

  @Override
  public ActivityStreamViewModel get() {
    return newInstance(getActiveStationProvider.get(), getStreamProvider.get(), recordAdImpressionProvider.get(), isFavoriteItemProvider.get(), addFavoriteProvider.get(), removeFavoriteProvider.get());
  }

  public static ActivityStreamViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider,
      Provider<RecordAdImpression> recordAdImpressionProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    return new ActivityStreamViewModel_Factory(getActiveStationProvider, getStreamProvider, recordAdImpressionProvider, isFavoriteItemProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  public static ActivityStreamViewModel newInstance(GetActiveStation getActiveStation,
      GetStream getStream, RecordAdImpression recordAdImpression, IsFavoriteItem isFavoriteItem,
      AddFavorite addFavorite, RemoveFavorite removeFavorite) {
    return new ActivityStreamViewModel(getActiveStation, getStream, recordAdImpression, isFavoriteItem, addFavorite, removeFavorite);
  }
}
