/*
 * Registers StationSelectViewModel with Hilt through two modules. BindsModule puts the view model
 * into a string-keyed map of ViewModel in the view model component. KeyModule adds the same fully
 * qualified class name to a set of strings in the activity-retained component. The map key and the
 * set entry must stay identical, because both name the same view model.
 */
package com.melvolin.commotion.ui.stationselect;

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

@OriginatingElement(
    topLevelClass = StationSelectViewModel.class
)
public final class StationSelectViewModel_HiltModules {
  /**
   * A holder for the nested modules that is never instantiated.
   */
  private StationSelectViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.stationselect.StationSelectViewModel")
    public abstract ViewModel binds(StationSelectViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melvolin.commotion.ui.stationselect.StationSelectViewModel";
    }
  }
}
