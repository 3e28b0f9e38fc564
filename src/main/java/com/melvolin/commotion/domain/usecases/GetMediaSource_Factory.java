/*
 * Dagger factory for GetMediaSource: get() resolves the MediaSourceRepository from its Provider
 * and hands it to newInstance, returning a new use case each call.
 */
package com.melvolin.commotion.domain.usecases;

import com.melvolin.commotion.domain.repositories.MediaSourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMediaSource_Factory implements Factory<GetMediaSource> {
  private final Provider<MediaSourceRepository> mediaSourceRepositoryProvider;

  public GetMediaSource_Factory(Provider<MediaSourceRepository> mediaSourceRepositoryProvider) {
    this.mediaSourceRepositoryProvider = mediaSourceRepositoryProvider;
  }

  @Override
  public GetMediaSource get() {
    return newInstance(mediaSourceRepositoryProvider.get());
  }

  /**
   * Only wraps the Provider; resolution happens in get().
   */
  public static GetMediaSource_Factory create(
      Provider<MediaSourceRepository> mediaSourceRepositoryProvider) {
    return new GetMediaSource_Factory(mediaSourceRepositoryProvider);
  }

  /**
   * Constructs directly from a repository, with no Provider involved.
   */
  public static GetMediaSource newInstance(MediaSourceRepository mediaSourceRepository) {
    return new GetMediaSource(mediaSourceRepository);
  }
}
