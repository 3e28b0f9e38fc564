/*
 * Registers RateDialogViewModel with Hilt. BindsModule adds it to a ViewModel map in the
 * view-model component, keyed by the class's fully qualified name. KeyModule adds that same name
 * to a string set in the singleton component. Both strings must stay equal to each other and to
 * the class's real name.
 */
package com.melvolin.commotion.ui.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RateDialogViewModel_HiltModules {
  private RateDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.rating.RateDialogViewModel")
    public abstract ViewModel binds(RateDialogViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melvolin.commotion.ui.rating.RateDialogViewModel";
    }
  }
}
