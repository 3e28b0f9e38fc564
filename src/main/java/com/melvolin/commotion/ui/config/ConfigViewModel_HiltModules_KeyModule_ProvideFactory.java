/*
 * Dagger factory that supplies the ConfigViewModel key string from KeyModule. provide() rejects a
 * null result through Preconditions.checkNotNullFromProvides, and create() returns one shared
 * instance.
 */
package com.melvolin.commotion.ui.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfigViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class builds INSTANCE on the first call to create(), relying on class
  // initialization for thread-safe lazy setup.
  private static final class InstanceHolder {
    private static final ConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
