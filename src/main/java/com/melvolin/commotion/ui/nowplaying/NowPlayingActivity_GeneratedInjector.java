/*
 * Hilt_NowPlayingActivity.inject() casts the activity component to this interface and calls its
 * one method, at most once per activity instance.
 */
package com.melvolin.commotion.ui.nowplaying;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowPlayingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NowPlayingActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill NowPlayingActivity's injected fields inside the activity component.
   */
  void injectNowPlayingActivity(NowPlayingActivity nowPlayingActivity);
}
