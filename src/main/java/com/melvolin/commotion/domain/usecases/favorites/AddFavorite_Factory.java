/*
 * Dagger factory for AddFavorite. get obtains a FavoriteRepository from the stored provider on
 * each call and passes it to newInstance, so each call returns a new AddFavorite. create wraps a
 * provider, and newInstance builds from a repository the caller already has.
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
public final class AddFavorite_Factory implements Factory<AddFavorite> {
  // Read on every get call, so each AddFavorite receives whatever repository the provider returns
  // at that moment.
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public AddFavorite_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public AddFavorite get() {
    return newInstance(favoriteRepositoryProvider.get());
  }

  public static AddFavorite_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new AddFavorite_Factory(favoriteRepositoryProvider);
  }

  public static AddFavorite newInstance(FavoriteRepository favoriteRepository) {
    return new AddFavorite(favoriteRepository);
  }
}
