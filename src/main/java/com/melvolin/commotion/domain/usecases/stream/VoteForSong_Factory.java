/*
 * Supplies VoteForSong instances to Dagger from a RequireStationAndIdentity provider and a
 * SongVoteRepository provider. Both providers are stored at construction. Each get() resolves them
 * and forwards the values to newInstance, so any reuse of dependencies depends on the providers.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteForSong_Factory implements Factory<VoteForSong> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<SongVoteRepository> songVoteRepositoryProvider;

  public VoteForSong_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<SongVoteRepository> songVoteRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.songVoteRepositoryProvider = songVoteRepositoryProvider;
  }

  @Override
  public VoteForSong get() {
    // Both providers are called every time, and the new VoteForSong receives the results in
    // constructor order.
    return newInstance(requireStationAndIdentityProvider.get(), songVoteRepositoryProvider.get());
  }

  public static VoteForSong_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<SongVoteRepository> songVoteRepositoryProvider) {
    return new VoteForSong_Factory(requireStationAndIdentityProvider, songVoteRepositoryProvider);
  }

  /**
   * This method lets code with both dependencies in hand construct a VoteForSong directly, with no
   * provider involved.
   */
  public static VoteForSong newInstance(
      RequireStationAndIdentity requireStationAndIdentity, SongVoteRepository songVoteRepository) {
    return new VoteForSong(requireStationAndIdentity, songVoteRepository);
  }
}
