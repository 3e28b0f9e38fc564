/*
 * Declares the hook that fills an AlarmReceiver's injected fields.
 */
package com.melvolin.commotion.receivers;

public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
