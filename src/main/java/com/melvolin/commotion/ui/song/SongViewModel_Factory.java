/*
 * Builds SongViewModel for Dagger from eight providers, one for each constructor dependency.
 * create wraps the providers; get resolves each provider at call time and passes the results to
 * newInstance, which calls the constructor directly. Because get asks every provider again,
 * whether two view models share a dependency depends on how each provider is scoped.
 */
package com.melvolin.commotion.ui.song;

import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetArtistProfile;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongViewModel_Factory implements Factory<SongViewModel> {
  /**
   * The eight provider fields follow the constructor's argument order, and get reads them in that
   * same order.
   */
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetStreamItem> getStreamItemProvider;

  private final Provider<GetArtistProfile> getArtistProfileProvider;

  private final Provider<GetFavorites> getFavoritesProvider;

  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<RemoveFavorite> removeFavoriteProvider;

  private final Provider<GetSongVote> getVoteProvider;

  private final Provider<VoteForSong> voteForSongProvider;

  /**
   * The providers are only stored, not called, so no dependency is created until get runs.
   */
  public SongViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStreamItem> getStreamItemProvider,
      Provider<GetArtistProfile> getArtistProfileProvider,
      Provider<GetFavorites> getFavoritesProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider, Provider<GetSongVote> getVoteProvider,
      Provider<VoteForSong> voteForSongProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getStreamItemProvider = getStreamItemProvider;
    this.getArtistProfileProvider = getArtistProfileProvider;
    this.getFavoritesProvider = getFavoritesProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
    this.getVoteProvider = getVoteProvider;
    this.voteForSongProvider = voteForSongProvider;
  }

  @Override
  public SongViewModel get() {
    // Every call creates a new SongViewModel from freshly resolved dependencies.
    return newInstance(getActiveStationProvider.get(), getStreamItemProvider.get(), getArtistProfileProvider.get(), getFavoritesProvider.get(), addFavoriteProvider.get(), removeFavoriteProvider.get(), getVoteProvider.get(), voteForSongProvider.get());
  }

  /**
   * Static way to obtain the factory; it only stores the providers and resolves none of them.
   */
  public static SongViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStreamItem> getStreamItemProvider,
      Provider<GetArtistProfile> getArtistProfileProvider,
      Provider<GetFavorites> getFavoritesProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider, Provider<GetSongVote> getVoteProvider,
      Provider<VoteForSong> voteForSongProvider) {
    return new SongViewModel_Factory(getActiveStationProvider, getStreamItemProvider, getArtistProfileProvider, getFavoritesProvider, addFavoriteProvider, removeFavoriteProvider, getVoteProvider, voteForSongProvider);
  }

  /**
   * Direct construction path that takes ready dependencies in constructor order and needs no
   * providers.
   */
  public static SongViewModel newInstance(GetActiveStation getActiveStation,
      GetStreamItem getStreamItem, GetArtistProfile getArtistProfile, GetFavorites getFavorites,
      AddFavorite addFavorite, RemoveFavorite removeFavorite, GetSongVote getVote,
      VoteForSong voteForSong) {
    return new SongViewModel(getActiveStation, getStreamItem, getArtistProfile, getFavorites, addFavorite, removeFavorite, getVote, voteForSong);
  }
}
