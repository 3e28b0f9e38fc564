/*
 * Feeds the alarm list with one row per alarm plus a final add row. The current station and the
 * activity's Handler are bound into every row, and the view type doubles as the row's layout
 * resource id.
 */
package com.melvolin.commotion.ui.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

public class ConfigAlarmAdapter extends CommotionAdapter<Alarm> {
    private final String mAddAlarmMessage;
    private final ConfigActivity.Handler mHandler;
    private Station mStation;

    public ConfigAlarmAdapter(Context context, ConfigActivity.Handler handler) {
        mAddAlarmMessage = context.getString(R.string.alarm_layout_add_button);
        mHandler = handler;
    }

    public void setStation(Station station) {
        this.mStation = station;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position equal to the list size is the trailing add row. With null contents only
        // that row exists, at position 0.
        if (mContents == null || position == mContents.size()) {
            holder.binding.setVariable(BR.message, mAddAlarmMessage);
        } else {
            holder.binding.setVariable(BR.alarm, mContents.get(position));
        }
        holder.binding.setVariable(BR.station, mStation);
        holder.binding.setVariable(BR.handler, mHandler);
        // Running pending bindings now applies the variables right away instead of on the next
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        if (mContents == null || position == mContents.size()) {
            return R.layout.add_item_layout;
        }
        return R.layout.config_alarm_item;
    }

    @Override
    public int getItemCount() {
        // The count is one more than the number of alarms, to make room for the add row. Two
        // alarms give 3 items: positions 0 and 1 are alarms and 2 is the add row. Null contents
        // give 1.
        return mContents != null ? mContents.size() + 1 : 1;
    }
}
