package com.melvolin.commotion.ui.favorites;

import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetFavorites> getFavoritesProvider;

  private final Provider<IsFavoriteItem> isFavoriteItemProvider;

  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<RemoveFavorite> removeFavoriteProvider;

  public FavoritesViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetFavorites> getFavoritesProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getFavoritesProvider = getFavoritesProvider;
    this.isFavoriteItemProvider = isFavoriteItemProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(getActiveStationProvider.get(), getFavoritesProvider.get(), isFavoriteItemProvider.get(), addFavoriteProvider.get(), removeFavoriteProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetFavorites> getFavoritesProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    return new FavoritesViewModel_Factory(getActiveStationProvider, getFavoritesProvider, isFavoriteItemProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  public static FavoritesViewModel newInstance(GetActiveStation getActiveStation,
      GetFavorites getFavorites, IsFavoriteItem isFavoriteItem, AddFavorite addFavorite,
      RemoveFavorite removeFavorite) {
    return new FavoritesViewModel(getActiveStation, getFavorites, isFavoriteItem, addFavorite, removeFavorite);
  }
}
