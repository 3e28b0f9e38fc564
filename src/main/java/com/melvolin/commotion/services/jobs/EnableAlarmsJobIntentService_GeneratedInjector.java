/*
 * Declares the hook the DI component calls to fill the service's fields.
 */
package com.melvolin.commotion.services.jobs;

public interface EnableAlarmsJobIntentService_GeneratedInjector {
  void injectEnableAlarmsJobIntentService(
      EnableAlarmsJobIntentService enableAlarmsJobIntentService);
}
