/*
 * Injects a StreamingServiceModel into a StreamingService by assigning its streamingServiceModel
 * field directly. injectMembers pulls an instance from the provider on every call, so a service
 * that is injected twice may receive a different model.
 */
package com.melvolin.commotion.services.audio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingService_MembersInjector implements MembersInjector<StreamingService> {
  private final Provider<StreamingServiceModel> streamingServiceModelProvider;

  public StreamingService_MembersInjector(
      Provider<StreamingServiceModel> streamingServiceModelProvider) {
    this.streamingServiceModelProvider = streamingServiceModelProvider;
  }

  public static MembersInjector<StreamingService> create(
      Provider<StreamingServiceModel> streamingServiceModelProvider) {
    return new StreamingService_MembersInjector(streamingServiceModelProvider);
  }

  @Override
  public void injectMembers(StreamingService instance) {
    injectStreamingServiceModel(instance, streamingServiceModelProvider.get());
  }

  /**
   * Assigns the field directly, so streamingServiceModel must not be private and must be visible
   * to this package.
   */
  public static void injectStreamingServiceModel(StreamingService instance,
      StreamingServiceModel streamingServiceModel) {
    instance.streamingServiceModel = streamingServiceModel;
  }
}
