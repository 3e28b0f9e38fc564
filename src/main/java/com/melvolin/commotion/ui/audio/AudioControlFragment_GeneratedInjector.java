/*
 * Declares the method Hilt uses to inject dependencies into AudioControlFragment within the
 * fragment component.
 */
package com.melvolin.commotion.ui.audio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioControlFragment_GeneratedInjector {
  void injectAudioControlFragment(AudioControlFragment audioControlFragment);
}
