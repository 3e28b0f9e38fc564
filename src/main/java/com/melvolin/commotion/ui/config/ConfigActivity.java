/*
 * Runs the configuration screen. It wires the view model, two click handlers and an alarm list
 * adapter into the layout binding, then feeds the adapter from the view model's station and alarm
 * LiveData. Adding an alarm goes through the inner Handler: onAddItem shows a time-picker dialog
 * fragment, and the time the user picks comes back to Handler.onTimeSet and becomes a view-model
 * addAlarm call. The about-us actions read the station already loaded and open a dialer or web
 * view. The preference actions either forward to the view model or open the subscription screen.
 */
package com.melvolin.commotion.ui.config;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ConfigActivityLayoutBinding;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;

@AndroidEntryPoint
public class ConfigActivity extends Hilt_ConfigActivity {
    private static final String TAG = "ConfigActivity";

    private ConfigAlarmAdapter mAlarmAdapter;
    /**
     * One instance is shared by the adapter, the binding and AlarmDialogFragment's fallback, so
     * every alarm add or remove reaches the same view model. It is an inner class, so it exists
     * only with this activity instance.
     */
    private final Handler mHandler = new Handler();
    private final ConfigPrefsHandler mPrefsHandler = new ConfigPrefsHandler() {
        @Override
        public void onCheckAutoPlayAudio(View v, boolean checked) {
            mViewModel.setAutoPlay(checked);
        }

        @Override
        public void onClickManageSubscriptions(View v) {
            Intent i = new Intent(v.getContext(), SubscriptionActivity.class);
            startActivity(i, getSceneTransitionOptions());
        }
    };
    private final AboutUsHandler mAboutUsHandler = new AboutUsHandler() {
        // Returns null until the view model's asynchronous station load has emitted. Each action
        // below checks for null first and quietly does nothing when the station or its field is
        // missing.
        private Station getStation() {
            return mViewModel.station.getValue();
        }

        @Override
        public void onClickContactByPhone(View v) {
            final Station station = getStation();
            if (station != null && station.contactPhone != null && !station.contactPhone.isEmpty()) {
                // ACTION_DIAL only opens the dialer with the number filled in. The user still has
                // to place the call.
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse("tel://" + station.contactPhone));
                startActivity(i);
            }
        }

        @Override
        public void onClickViewTOS(View v) {
            final Station station = getStation();
            if (station != null && Utils.notNullOrEmpty(station.termsOfService)) {
                Utils.startWebViewActivity(v.getContext(), Uri.parse(station.termsOfService));
            }
        }

        @Override
        public void onClickViewPrivacyPolicy(View v) {
            final Station station = getStation();
            if (station != null && Utils.notNullOrEmpty(station.privacyPolicy)) {
                Utils.startWebViewActivity(v.getContext(), Uri.parse(station.privacyPolicy));
            }
        }

        @Override
        public void onClickVisitWebsite(View v) {
            final Station station = getStation();
            if (station != null && station.contactWebsite != null && !station.contactWebsite.isEmpty()) {
                Utils.startWebViewActivity(v.getContext(), Uri.parse(station.contactWebsite));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter gets mHandler so its rows can reach onAddItem and onRemoveAlarm.
        mAlarmAdapter = new ConfigAlarmAdapter(this, mHandler);

        // A lifecycle owner lets LiveData read by the layout refresh the bound views while this
        // activity is active.
        mBinding.setLifecycleOwner(this);
        mBinding.setHandler(mHandler);
        mBinding.setAboutUsHandler(mAboutUsHandler);
        mBinding.setConfigPrefsHandler(mPrefsHandler);
        mBinding.setViewModel(mViewModel);

        mBinding.configAlarmLayout.profileAlarmRecyclerView.setAdapter(mAlarmAdapter);
        mBinding.configAlarmLayout.profileAlarmRecyclerView.addItemDecoration(
                new InsetLineItemDecoration(this, 56, 1)
        );

        // finishAfterTransition runs the exit transition, if there is one, before the activity
        // closes.
        mBinding.toolbar.setNavigationOnClickListener(view -> finishAfterTransition());

        // These observers are tied to this activity's lifecycle. Each new station or alarm list
        // replaces what the adapter holds.
        mViewModel.station.observe(this, mAlarmAdapter::setStation);
        mViewModel.alarms.observe(this, mAlarmAdapter::setContents);
    }

    /**
     * Time-picker dialog that opens at the current time of day and reports the chosen time to a
     * listener.
     */
    public static class AlarmDialogFragment extends DialogFragment {
        /**
         * Set before show(); if null, the hosting ConfigActivity's handler receives the time.
         */
        private TimePickerDialog.OnTimeSetListener mTimeSetListener;

        public void setTimeSetListener(TimePickerDialog.OnTimeSetListener listener) {
            mTimeSetListener = listener;
        }

        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // The picker starts at the device's local time. At 14:05 it gets hour 14 and minute 5,
            // shown as 2:05 PM when the system uses the 12-hour format.
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            boolean is24HourFormat = DateFormat.is24HourFormat(getActivity());
            // The system re-creates a fragment, for example after rotation, through its
            // no-argument constructor, which loses the listener set before show(). The host's
            // handler takes its place in that case. Outside ConfigActivity the listener can stay
            // null.
            if (mTimeSetListener == null && getActivity() instanceof ConfigActivity) {
                mTimeSetListener = ((ConfigActivity) getActivity()).mHandler;
            }
            return new TimePickerDialog(getActivity(), mTimeSetListener, hour, minute, is24HourFormat);
        }
    }

    /**
     * Receives alarm actions from the list rows and from the time picker. Each path ends in a
     * view-model call.
     */
    public class Handler implements TimePickerDialog.OnTimeSetListener, OnAddItemHandler {
        @Override
        public void onAddItem() {
            final AlarmDialogFragment dialog = new AlarmDialogFragment();
            dialog.setTimeSetListener(this);
            dialog.show(getSupportFragmentManager(), "AlarmDialogFragment");
        }

        public void onRemoveAlarm(Alarm alarm) {
            mViewModel.removeAlarm(alarm);
        }

        /**
         * hour is 0 to 23 whatever the display format, so 7:30 PM arrives as hour 19, minute 30.
         */
        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            mViewModel.addAlarm(hour, minute);
        }
    }

    /**
     * Hook read by the superclass to pick the view model type, paired with the layout id below.
     */
    @Override
    protected Class<ConfigViewModel> getViewModelClass() {
        return ConfigViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.config_activity_layout;
    }
}
