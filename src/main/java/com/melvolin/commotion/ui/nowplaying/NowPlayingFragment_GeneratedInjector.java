/*
 * Hilt_NowPlayingFragment.inject() casts the fragment component to this interface and calls its
 * one method, at most once per fragment instance.
 */
package com.melvolin.commotion.ui.nowplaying;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NowPlayingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NowPlayingFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill NowPlayingFragment's injected fields inside the fragment component.
   */
  void injectNowPlayingFragment(NowPlayingFragment nowPlayingFragment);
}
