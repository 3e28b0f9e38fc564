/*
 * Wraps AppModule.provideAudioClipPlayer in a Dagger Factory. get() resolves the Application at
 * call time and passes it to the module method, which builds the player from the application
 * context. This class keeps no instance, so every get() constructs a new AudioClipPlayer.
 * Preconditions.checkNotNullFromProvides rejects a null result with NullPointerException.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.melvolin.commotion.util.AudioClipPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAudioClipPlayerFactory implements Factory<AudioClipPlayer> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAudioClipPlayerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioClipPlayer get() {
    return provideAudioClipPlayer(module, applicationProvider.get());
  }

  public static AppModule_ProvideAudioClipPlayerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAudioClipPlayerFactory(module, applicationProvider);
  }

  public static AudioClipPlayer provideAudioClipPlayer(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioClipPlayer(application));
  }
}
