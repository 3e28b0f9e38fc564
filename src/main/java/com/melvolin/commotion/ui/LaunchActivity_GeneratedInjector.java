/*
 * Declares the hook the DI component calls to inject LaunchActivity.
 */
package com.melvolin.commotion.ui;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
