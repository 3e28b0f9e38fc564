/*
 * RecyclerView adapter that binds each Station in the inherited mContents list into a
 * station_select_item row through data binding. The handler is set once, when a holder is created,
 * because it never changes. The station is set again on every bind.
 */
package com.melvolin.commotion.ui.stationselect;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

public class StationSelectAdapter extends CommotionAdapter<Station> {

    /**
     * One handler is shared by every row and is set as the binding's handler variable.
     */
    final StationSelectHandler mStationSelectHandler;

    StationSelectAdapter(StationSelectHandler stationSelectHandler) {
        mStationSelectHandler = stationSelectHandler;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.binding.setVariable(BR.handler, mStationSelectHandler);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Station station = mContents.get(position);
        // Pending bindings run now so recycled rows show no stale data.
        holder.binding.setVariable(BR.station, station);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout id, and RecyclerView passes it to
        // onCreateViewHolder as viewType.
        return R.layout.station_select_item;
    }

}
