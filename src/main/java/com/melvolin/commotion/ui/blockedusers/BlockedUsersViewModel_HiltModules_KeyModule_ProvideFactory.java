/*
 * Supplies the view model's key string from KeyModule to Dagger. create returns one shared
 * instance, and both get and the static provide go through KeyModule.provide with a non-null
 * check.
 */
package com.melvolin.commotion.ui.blockedusers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(BlockedUsersViewModel_HiltModules.KeyModule.provide());
  }

  // The shared instance is created when InstanceHolder is first touched, that is, on the first
  // create call.
  private static final class InstanceHolder {
    private static final BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
