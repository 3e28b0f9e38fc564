/*
 * Registers BlockedUsersViewModel with Hilt in two places under the same class-name string.
 * BindsModule adds the view model to a string-keyed ViewModel map in the view model component, and
 * KeyModule adds that string to a set in the activity-retained component.
 */
package com.melvolin.commotion.ui.blockedusers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BlockedUsersViewModel_HiltModules {
  private BlockedUsersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = BlockedUsersViewModel.class
  )
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule provides must stay identical; renaming or moving the class
     * means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel")
    public abstract ViewModel binds(BlockedUsersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @OriginatingElement(
      topLevelClass = BlockedUsersViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel";
    }
  }
}
