/*
 * Supplies LaunchViewModel's key string as a Factory. get and provide both delegate to
 * KeyModule.provide and reject a null result, and create always returns one shared instance.
 */
package com.melvolin.commotion.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LaunchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LaunchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LaunchViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on the first call to create, so the single instance is built
  // once, when first needed.
  private static final class InstanceHolder {
    private static final LaunchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaunchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
