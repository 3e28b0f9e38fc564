/*
 * Dagger factory for GetFavorites. get takes a FavoriteRepository from the stored provider on each
 * call and passes it to newInstance, so each call builds a new GetFavorites. create wraps a
 * provider, and newInstance constructs from a repository directly.
 */
package com.melvolin.commotion.domain.usecases.favorites;

import com.melvolin.commotion.domain.repositories.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFavorites_Factory implements Factory<GetFavorites> {
  // Consulted once per get call rather than once at construction.
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public GetFavorites_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public GetFavorites get() {
    return newInstance(favoriteRepositoryProvider.get());
  }

  public static GetFavorites_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new GetFavorites_Factory(favoriteRepositoryProvider);
  }

  public static GetFavorites newInstance(FavoriteRepository favoriteRepository) {
    return new GetFavorites(favoriteRepository);
  }
}
