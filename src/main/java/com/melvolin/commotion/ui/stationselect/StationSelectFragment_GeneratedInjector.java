/*
 * Hilt entry point installed in the fragment component, through which that component injects the
 * dependencies of StationSelectFragment, the class named as its originating element.
 */
package com.melvolin.commotion.ui.stationselect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StationSelectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StationSelectFragment_GeneratedInjector {
  void injectStationSelectFragment(StationSelectFragment stationSelectFragment);
}
