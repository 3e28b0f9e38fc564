/*
 * Builds NowPlayingViewModel for Dagger, with each of the eight use cases coming from its own
 * Provider held in a final field. get() pulls one value from every provider and passes them, in
 * constructor order, to newInstance, which calls the constructor directly. create only wraps the
 * providers, so no use case is fetched until get() runs. The static newInstance lets a caller that
 * already holds the use cases build the view model without providers.
 */
package com.melvolin.commotion.ui.nowplaying;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowPlayingViewModel_Factory implements Factory<NowPlayingViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetStream> getStreamProvider;

  private final Provider<VoteForSong> voteForSongProvider;

  private final Provider<GetSongVote> getSongVoteProvider;

  private final Provider<RecordAdImpression> recordAdImpressionProvider;

  private final Provider<IsFavoriteItem> isFavoriteItemProvider;

  private final Provider<AddFavorite> addFavoriteProvider;

  private final Provider<RemoveFavorite> removeFavoriteProvider;

  // Providers are stored, not called, so bindings stay lazy; the parameter order matches the view
  // model constructor.
  public NowPlayingViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider, Provider<VoteForSong> voteForSongProvider,
      Provider<GetSongVote> getSongVoteProvider,
      Provider<RecordAdImpression> recordAdImpressionProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getStreamProvider = getStreamProvider;
    this.voteForSongProvider = voteForSongProvider;
    this.getSongVoteProvider = getSongVoteProvider;
    this.recordAdImpressionProvider = recordAdImpressionProvider;
    this.isFavoriteItemProvider = isFavoriteItemProvider;
    this.addFavoriteProvider = addFavoriteProvider;
    this.removeFavoriteProvider = removeFavoriteProvider;
  }

  // Calls every provider once per get, so whether two view models share a use case depends on each
  // provider's binding, not on this class.
  @Override
  public NowPlayingViewModel get() {
    return newInstance(getActiveStationProvider.get(), getStreamProvider.get(), voteForSongProvider.get(), getSongVoteProvider.get(), recordAdImpressionProvider.get(), isFavoriteItemProvider.get(), addFavoriteProvider.get(), removeFavoriteProvider.get());
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static NowPlayingViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetStream> getStreamProvider, Provider<VoteForSong> voteForSongProvider,
      Provider<GetSongVote> getSongVoteProvider,
      Provider<RecordAdImpression> recordAdImpressionProvider,
      Provider<IsFavoriteItem> isFavoriteItemProvider, Provider<AddFavorite> addFavoriteProvider,
      Provider<RemoveFavorite> removeFavoriteProvider) {
    return new NowPlayingViewModel_Factory(getActiveStationProvider, getStreamProvider, voteForSongProvider, getSongVoteProvider, recordAdImpressionProvider, isFavoriteItemProvider, addFavoriteProvider, removeFavoriteProvider);
  }

  // All eight parameter types differ, so the compiler rejects a call with misordered arguments.
  public static NowPlayingViewModel newInstance(GetActiveStation getActiveStation,
      GetStream getStream, VoteForSong voteForSong, GetSongVote getSongVote,
      RecordAdImpression recordAdImpression, IsFavoriteItem isFavoriteItem,
      AddFavorite addFavorite, RemoveFavorite removeFavorite) {
    return new NowPlayingViewModel(getActiveStation, getStream, voteForSong, getSongVote, recordAdImpression, isFavoriteItem, addFavorite, removeFavorite);
  }
}
