/*
 * Supplies the PromotedViewModel key string from KeyModule and checks that it is not null. The
 * factory holds no state, so create always returns one shared instance, and get and the static
 * provide give the same string.
 */
package com.melvolin.commotion.ui.promoted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromotedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromotedViewModel_HiltModules.KeyModule.provide());
  }

  // Java initialises this nested class only on the first create call, so the shared instance is
  // built lazily without locking.
  private static final class InstanceHolder {
    private static final PromotedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
