/*
 * Stores alarms through the AlarmDao and mirrors them as AlarmManager broadcasts aimed at
 * AlarmReceiver. Adding inserts the row, reloads it to get its assigned id and schedules an exact
 * wake-up. Removing deletes the row and cancels the matching broadcast. After either step
 * maybeEnableAlarmReceiver re-reads all alarms and enables the receiver only when at least one
 * remains. Scheduling and cancelling both rebuild the PendingIntent from the alarm id, so that id
 * must match between the two calls.
 */
package com.melvolin.commotion.data.repositories;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateUtils;

import com.melvolin.commotion.data.sources.database.AlarmDao;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.receivers.AlarmReceiver;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AlarmRepositoryImpl implements AlarmRepository {
  private static final String TAG = "AlarmRepository";
  private static final String ALARM_ID_EXTRA_NAME = "ALARM_ID";

  private final Context mContext;
  private final AlarmDao mAlarmDao;

  @Inject
  public AlarmRepositoryImpl(Application application, CommotionDatabase commotionDatabase) {
    mContext = application.getApplicationContext();
    mAlarmDao = commotionDatabase.alarmDao();
  }

  private AlarmManager getAlarmManager() {
    return (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
  }

  private Intent getAlarmIntent(Alarm alarm) {
    final Intent intent = new Intent(mContext, AlarmReceiver.class);
    intent.putExtra(ALARM_ID_EXTRA_NAME, alarm.id);
    return intent;
  }

  /**
   * The alarm id, cast to int, is the request code; extras do not count when PendingIntents are
   * matched, so this code is what keeps each alarm's broadcast distinct and lets cancel find the
   * one scheduleAlarm set. FLAG_IMMUTABLE is only added on API 23 and later, where it exists.
   */
  private PendingIntent getPendingAlarmIntent(Alarm alarm) {
    int pendingIntentFlags = 0;
    if (Build.VERSION.SDK_INT >= 23) {
      pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
    }

    return PendingIntent.getBroadcast(mContext, (int) alarm.id, getAlarmIntent(alarm), pendingIntentFlags);
  }

  @Override
  public Observable<List<Alarm>> getAlarms() {
    return mAlarmDao.observeAlarms();
  }

  @Override
  public Single<Alarm> getAlarm(int id) {
    return mAlarmDao.getAlarm(id);
  }

  public Completable maybeEnableAlarmReceiver() {
    // subscribeOn computation applies to the DAO read, and the receiver toggle runs with whatever
    // list that read returns.
    return mAlarmDao.getAlarms()
            .subscribeOn(Schedulers.computation())
            .flatMapCompletable(alarms -> Completable.fromAction(() -> {
              // Enable the alarm receiver if there are alarms, disable it if there are none
              AlarmReceiver.enable(mContext, alarms.size() > 0);
            }));
  }

  @Override
  public Completable removeAlarm(Alarm alarm) {
    // The deleted alarm object itself is passed to cancelAlarm, so cancellation still has its id
    // after the row is gone; the receiver check starts only once cancelling completes.
    return mAlarmDao.deleteAlarm(alarm)
            .subscribeOn(Schedulers.io())
            .toSingle(() -> alarm)
            .flatMapCompletable(this::cancelAlarm)
            .andThen(Completable.defer(this::maybeEnableAlarmReceiver));
  }

  @Override
  public Completable addAlarm(Alarm alarm) {
    // insertAlarm yields the new row id as a long, narrowed to int for getAlarm; reloading the row
    // gives the scheduled alarm its database id, which scheduleAlarm then uses as the request
    // code.
    return mAlarmDao.insertAlarm(alarm)
            .map(Long::intValue)
            .flatMap(this::getAlarm)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable(this::scheduleAlarm)
            .andThen(Completable.defer(this::maybeEnableAlarmReceiver));
  }

  @Override
  public Completable scheduleAlarm(Alarm alarm) {
    return Completable.fromAction(() -> {
      AlarmManager alarmManager = getAlarmManager();

      // With no AlarmManager service the action returns early, so the Completable still reports
      // success without scheduling anything.
      if (alarmManager == null) {
        return;
      }

      Calendar calendar = alarm.toCalendar();
      long triggerTime = calendar.getTimeInMillis();

      // See if the requested time has already passed, add a day if so
      if (Calendar.getInstance().after(calendar)) {
        // For example, if the calendar reads 07:00 and it is now 08:30, DateUtils.DAY_IN_MILLIS is
        // added and the broadcast fires at 07:00 the next day.
        triggerTime += DateUtils.DAY_IN_MILLIS;
      }

      // RTC_WAKEUP measures wall-clock time and wakes the device; setExact asks for delivery at
      // that exact time.
      alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, getPendingAlarmIntent(alarm));
    });

  }

  @Override
  public Completable cancelAlarm(Alarm alarm) {
    return Completable.fromAction(() -> {
      AlarmManager alarmManager = getAlarmManager();

      if (alarmManager == null) {
        return;
      }

      // An equal PendingIntent, built from the same alarm id, is how AlarmManager identifies which
      // scheduled broadcast to drop.
      alarmManager.cancel(getPendingAlarmIntent(alarm));
    });
  }
}
