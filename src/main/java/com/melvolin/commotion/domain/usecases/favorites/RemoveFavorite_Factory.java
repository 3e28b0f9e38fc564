/*
 * Dagger factory for RemoveFavorite. get asks the stored provider for a FavoriteRepository on each
 * call and passes it to newInstance, so each call yields a new RemoveFavorite. create wraps a
 * provider, and newInstance builds from an existing repository.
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
public final class RemoveFavorite_Factory implements Factory<RemoveFavorite> {
  // Read once per get call, so the repository a RemoveFavorite gets depends on what the provider
  // returns at that time.
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public RemoveFavorite_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public RemoveFavorite get() {
    return newInstance(favoriteRepositoryProvider.get());
  }

  public static RemoveFavorite_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new RemoveFavorite_Factory(favoriteRepositoryProvider);
  }

  public static RemoveFavorite newInstance(FavoriteRepository favoriteRepository) {
    return new RemoveFavorite(favoriteRepository);
  }
}
