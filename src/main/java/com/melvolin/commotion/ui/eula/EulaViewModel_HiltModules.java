/*
 * Registers EulaViewModel with Hilt's view model multibindings. BindsModule maps the instance
 * under the class's full name, and KeyModule adds that same name to the key set. The two strings
 * must match the class name exactly for the lookup to succeed.
 */
package com.melvolin.commotion.ui.eula;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = EulaViewModel.class
)
public final class EulaViewModel_HiltModules {
  private EulaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.eula.EulaViewModel")
    public abstract ViewModel binds(EulaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melvolin.commotion.ui.eula.EulaViewModel";
    }
  }
}
