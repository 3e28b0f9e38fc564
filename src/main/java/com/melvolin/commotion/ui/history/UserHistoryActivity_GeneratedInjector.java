/*
 * Hilt entry point installed in the activity component, whose single method has the component
 * perform field injection on a UserHistoryActivity.
 */
package com.melvolin.commotion.ui.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserHistoryActivity_GeneratedInjector {
  void injectUserHistoryActivity(UserHistoryActivity userHistoryActivity);
}
