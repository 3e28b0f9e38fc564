/*
 * Declares how the Hilt fragment component injects dependencies into ActivityStreamFragment.
 */
package com.melvolin.commotion.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityStreamFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivityStreamFragment_GeneratedInjector {
  void injectActivityStreamFragment(ActivityStreamFragment activityStreamFragment);
}
