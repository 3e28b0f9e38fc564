/*
 * Dagger factory for the String that SongViewModel_HiltModules.KeyModule.provide returns; it holds
 * no state, so one shared instance serves every request.
 */
package com.melvolin.commotion.ui.song;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SongViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SongViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first use, so the instance is made lazily without a lock.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, as the binding must be non-null.
    return Preconditions.checkNotNullFromProvides(SongViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SongViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SongViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
