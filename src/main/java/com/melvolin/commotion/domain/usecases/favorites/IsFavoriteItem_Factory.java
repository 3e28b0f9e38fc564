/*
 * Dagger factory for IsFavoriteItem. get fetches a FavoriteRepository from the stored provider on
 * each call and passes it to newInstance, so each call returns a new IsFavoriteItem. create wraps
 * a provider, and newInstance builds from a repository directly.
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
public final class IsFavoriteItem_Factory implements Factory<IsFavoriteItem> {
  // Queried on every get call, so instances do not share a repository unless the provider itself
  // returns the same one.
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public IsFavoriteItem_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public IsFavoriteItem get() {
    return newInstance(favoriteRepositoryProvider.get());
  }

  public static IsFavoriteItem_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new IsFavoriteItem_Factory(favoriteRepositoryProvider);
  }

  public static IsFavoriteItem newInstance(FavoriteRepository favoriteRepository) {
    return new IsFavoriteItem(favoriteRepository);
  }
}
