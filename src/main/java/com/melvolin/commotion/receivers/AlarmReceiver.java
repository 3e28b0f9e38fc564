/*
 * Handles two kinds of broadcast. After boot it asks EnableAlarmsJobIntentService to restore the
 * alarms. Any other intent is treated as a fired alarm: the broadcast is kept open with goAsync,
 * playback starts through a StreamingServiceConnector unless the device is in car mode, and then
 * the alarm is rescheduled from its database row before the broadcast is finished. handleAlarm
 * must set mHandlingAlarm, mAlarmId and mPendingResult before complete or the listener callbacks
 * read them.
 */
package com.melvolin.commotion.receivers;

import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService;
import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.StreamingServiceConnector;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

@AndroidEntryPoint
public class AlarmReceiver extends Hilt_AlarmReceiver {

	private static final String TAG = "AlarmReceiver";
	@Inject
	CommotionDatabase mCommotionDatabase;
	@Inject
	CommotionExecutors mCommotionExecutors;
	@Inject
	AlarmRepository mAlarmRepository;

	private boolean mHandlingAlarm = false;
	private long mAlarmId = -1;
	private StreamingServiceConnector mStreamingServiceConnector;

	private BroadcastReceiver.PendingResult mPendingResult;

	/**
	 * Turns the receiver component on or off without killing the app. While it is disabled, it
	 * gets neither boot nor alarm broadcasts.
	 */
	public static void enable(Context context, boolean enable) {
		ComponentName receiver = new ComponentName(context, AlarmReceiver.class);
		PackageManager pm = context.getPackageManager();

		pm.setComponentEnabledSetting(receiver,
				enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		super.onReceive(context, intent);

		String action = intent.getAction();

		// A null action is handled as an alarm, not as a boot event.
		if (action != null && action.equals(Intent.ACTION_BOOT_COMPLETED)) {
			Log.d(TAG, "Received " + Intent.ACTION_BOOT_COMPLETED);
			EnableAlarmsJobIntentService.enableAlarms(context);
		} else {
			handleAlarm(context, intent);
		}
	}

	private void handleAlarm(final Context context, final Intent intent) {
		mHandlingAlarm = true;
		// A missing ALARM_ID extra gives -1, which complete narrows to int and still looks up.
		mAlarmId = intent.getLongExtra("ALARM_ID", -1);
		// goAsync keeps the broadcast pending after onReceive returns. complete must call finish
		// on it, or the broadcast stays open until the system times it out.
		mPendingResult = goAsync();

		// Only start the connector playback when not in car mode
		UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
		// In car mode no playback starts, and the alarm is rescheduled at once.
		if (uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_CAR) {

			mStreamingServiceConnector = new StreamingServiceConnector(context);
			mStreamingServiceConnector.setStatusListener(new StreamingServiceListener());
			mStreamingServiceConnector.connect();

		} else {
			complete();
		}
	}

	/**
	 * Finishes at most once. mHandlingAlarm is cleared before the reschedule starts, so a later
	 * onDisconnect or onError cannot finish the result twice.
	 */
	private synchronized void complete() {
		if (mHandlingAlarm && null != mPendingResult) {
			mHandlingAlarm = false;
			// The row is read and rescheduled on the io scheduler. doFinally finishes the pending
			// result whether scheduling succeeds or fails, and errors are only logged.
			mCommotionDatabase.alarmDao().getAlarm((int) mAlarmId).subscribeOn(Schedulers.io())
					.flatMapCompletable(mAlarmRepository::scheduleAlarm)
					.doFinally(() -> {
						mPendingResult.finish();
					})
					.subscribe(new DisposableCompletableObserver() {
						@Override
						public void onComplete() {

						}

						@Override
						public void onError(Throwable e) {
							Utils.logNonFatalException(e);
						}
					});
		}
	}

	/**
	 * Drives the connector: it plays on connect, plays again if playback is not running once its
	 * state is known, and then disconnects, which completes the alarm.
	 */
	class StreamingServiceListener implements StreamingServiceConnector.StatusListener {

		@Override
		public void onConnect() {
			Log.d(TAG, "StreamingServiceListener#onConnect");
			mStreamingServiceConnector.play();
		}

		@Override
		public void onPlaybackReady(boolean isPlaying) {
			Log.d(TAG, "StreamingServiceListener#onPlaybackReady - " + isPlaying);

			// if the stream is not playing, initiate playback
			if (!isPlaying) {
				mStreamingServiceConnector.play();
			}
			mStreamingServiceConnector.disconnect();
		}

		@Override
		public void onDisconnect() {
			Log.d(TAG, "StreamingServiceListener#onDisconnect");
			// Clears the listener so later callbacks from this connector no longer reach the
			// receiver.
			mStreamingServiceConnector.setStatusListener(null);
			complete();
		}

		@Override
		public void onError(String errorMessage) {
			Log.d(TAG, "StreamingServiceListener#onError" + errorMessage);
			complete();
		}
	}
}
