/*
 * Registers ConnectAccountViewModel with Hilt's view model multibindings. BindsModule puts the
 * instance into a map of ViewModels keyed by the class's full name. KeyModule adds the same name
 * to a set of keys, so both strings must equal the class name for the view model to be found.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ConnectAccountViewModel.class
)
public final class ConnectAccountViewModel_HiltModules {
  private ConnectAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel")
    public abstract ViewModel binds(ConnectAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel";
    }
  }
}
