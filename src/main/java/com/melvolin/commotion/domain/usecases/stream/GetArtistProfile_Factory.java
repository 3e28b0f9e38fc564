/*
 * Dagger Factory that makes GetArtistProfile instances from two Providers, one for the
 * station-and-identity requirement and one for the stream repository. create builds the factory
 * and get() builds the use case.
 */
package com.melvolin.commotion.domain.usecases.stream;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArtistProfile_Factory implements Factory<GetArtistProfile> {
  private final Provider<RequireStationAndIdentity> requireStationAndIdentityProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public GetArtistProfile_Factory(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.requireStationAndIdentityProvider = requireStationAndIdentityProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public GetArtistProfile get() {
    // Each call draws new values from both providers and returns a new GetArtistProfile; the
    // factory keeps no instance of its own.
    return newInstance(requireStationAndIdentityProvider.get(), streamRepositoryProvider.get());
  }

  public static GetArtistProfile_Factory create(
      Provider<RequireStationAndIdentity> requireStationAndIdentityProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    return new GetArtistProfile_Factory(requireStationAndIdentityProvider, streamRepositoryProvider);
  }

  /**
   * Skips the providers and takes the dependencies directly, in the same order as the constructor.
   */
  public static GetArtistProfile newInstance(RequireStationAndIdentity requireStationAndIdentity,
      StreamRepository streamRepository) {
    return new GetArtistProfile(requireStationAndIdentity, streamRepository);
  }
}
