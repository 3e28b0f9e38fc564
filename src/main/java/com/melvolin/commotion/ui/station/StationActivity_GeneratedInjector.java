/*
 * Hilt entry point installed in the activity component. Its single method is how a StationActivity
 * receives its injected fields.
 */
package com.melvolin.commotion.ui.station;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StationActivity_GeneratedInjector {
  void injectStationActivity(StationActivity stationActivity);
}
