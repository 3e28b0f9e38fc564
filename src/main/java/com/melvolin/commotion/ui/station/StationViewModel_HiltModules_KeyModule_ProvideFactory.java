/*
 * Dagger factory that supplies the StationViewModel key string from KeyModule.provide and checks
 * that it is not null. The holder class creates one shared instance lazily on the first create()
 * call.
 */
package com.melvolin.commotion.ui.station;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
