/*
 * Dagger Factory holding a Provider of the vote repository. get() reads it and builds a new
 * GetSongVote through newInstance, and create wraps a provider into a factory.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.SongVoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSongVote_Factory implements Factory<GetSongVote> {
  private final Provider<SongVoteRepository> voteRepositoryProvider;

  public GetSongVote_Factory(Provider<SongVoteRepository> voteRepositoryProvider) {
    this.voteRepositoryProvider = voteRepositoryProvider;
  }

  @Override
  public GetSongVote get() {
    // The provider is queried on every get(), so this factory caches nothing.
    return newInstance(voteRepositoryProvider.get());
  }

  public static GetSongVote_Factory create(Provider<SongVoteRepository> voteRepositoryProvider) {
    return new GetSongVote_Factory(voteRepositoryProvider);
  }

  public static GetSongVote newInstance(SongVoteRepository voteRepository) {
    return new GetSongVote(voteRepository);
  }
}
