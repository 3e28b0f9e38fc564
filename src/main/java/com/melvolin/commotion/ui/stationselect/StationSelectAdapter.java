package com.melvolin.commotion.ui.stationselect;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

/**
 * Lists stations; every item is bound to the same selection handler.
 */
public class StationSelectAdapter extends CommotionAdapter<Station> {

    final StationSelectHandler mStationSelectHandler;

    StationSelectAdapter(StationSelectHandler stationSelectHandler) {
        mStationSelectHandler = stationSelectHandler;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The handler is set once per holder, since it never changes between rows.
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Data-binding variable id 6 must match the handler variable in the item layout.
        holder.binding.setVariable(6, mStationSelectHandler);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Station station = mContents.get(position);
        // Variable id 13 carries the station; pending bindings run now so recycled rows show no
        // stale data.
        holder.binding.setVariable(13, station);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.station_select_item;
    }

}
