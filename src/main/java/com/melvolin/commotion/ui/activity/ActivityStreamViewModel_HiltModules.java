package com.melvolin.commotion.ui.activity;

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

import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = ActivityStreamViewModel.class
)
@Generated("dagger.hilt.android.processor.internal.viewmodel.ViewModelModuleGenerator")
@Module
@InstallIn(ViewModelComponent.class)
public final class ActivityStreamViewModel_HiltModules {
  private ActivityStreamViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melvolin.commotion.ui.activity.ActivityStreamViewModel")
    public abstract ViewModel binds(ActivityStreamViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melvolin.commotion.ui.activity.ActivityStreamViewModel";
    }
  }
}
