/*
 * Dagger entry point, installed in the activity component, through which SongActivity's members
 * are injected.
 */
package com.melvolin.commotion.ui.song;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SongActivity_GeneratedInjector {
  void injectSongActivity(SongActivity songActivity);
}
