/*
 * Hilt entry point installed in the activity component, through which that component injects the
 * dependencies of StationSelectActivity, the class named as its originating element.
 */
package com.melvolin.commotion.ui.stationselect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StationSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StationSelectActivity_GeneratedInjector {
  void injectStationSelectActivity(StationSelectActivity stationSelectActivity);
}
