/*
 * Builds PlaylistViewModel instances for Dagger from one Provider per constructor argument. The
 * constructor, or create, stores the five providers. Each get() asks every provider for a value
 * and passes them to newInstance, which calls the view model constructor with the same argument
 * order. Because the view model subscribes to its streams in its constructor, each get() starts
 * new subscriptions.
 */
package com.melvolin.commotion.ui.playlist;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  /**
   * The fields hold Providers rather than values, so each get() resolves its dependencies at that
   * moment instead of once at construction.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetStream> getStreamProvider;

  private final Provider<RecordAdImpression> recordAdImpressionProvider;

  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<RemoveFavorite> removeFavoriteProvider;

  public PlaylistViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider,
      Provider<RecordAdImpression> recordAdImpressionProvider,
      Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getStreamProvider = getStreamProvider;
    this.recordAdImpressionProvider = recordAdImpressionProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // The argument order must match the PlaylistViewModel constructor: active station, stream, ad
    // impression, add favorite, remove favorite.
    return newInstance(getActiveStationProvider.get(), getStreamProvider.get(), recordAdImpressionProvider.get(), addFavoriteProvider.get(), removeFavoriteProvider.get());
  }

  public static PlaylistViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider,
      Provider<RecordAdImpression> recordAdImpressionProvider,
      Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    // Static alternative to the constructor, taking the same five providers.
    return new PlaylistViewModel_Factory(getActiveStationProvider, getStreamProvider, recordAdImpressionProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  public static PlaylistViewModel newInstance(GetActiveStation getActiveStation, GetStream getStream,
      RecordAdImpression recordAdImpression, AddFavorite addFavorite,
      RemoveFavorite removeFavorite) {
    // Lets callers build the view model directly from ready dependencies without any providers.
    return new PlaylistViewModel(getActiveStation, getStream, recordAdImpression, addFavorite, removeFavorite);
  }
}
