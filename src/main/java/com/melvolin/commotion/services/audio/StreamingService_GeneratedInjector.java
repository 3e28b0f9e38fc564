/*
 * Declares the entry point that injects a StreamingService's dependencies.
 */
package com.melvolin.commotion.services.audio;

public interface StreamingService_GeneratedInjector {
  void injectStreamingService(StreamingService streamingService);
}
