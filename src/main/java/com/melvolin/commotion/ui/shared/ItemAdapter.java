/*
 * Binds stream items to data-binding layouts, choosing one layout per item type and passing a
 * shared handler, station and timestamp flag into every bound view. The setters store values that
 * apply on later binds, and none of them refreshes rows already shown.
 */
package com.melvolin.commotion.ui.shared;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;

public class ItemAdapter extends CommotionAdapter<Item> {

    private ItemHandler mHandler;
    private Station mStation;
    private boolean mShowTimestamp = false;

    public void setStation(Station station) {
        this.mStation = station;
    }

    public void setHandler(ItemHandler handler) {
        mHandler = handler;
    }

    public void setShowTimestamp(boolean showTimestamp) {
        mShowTimestamp = showTimestamp;
    }

    @Override
    public void onBindViewHolder(CommotionAdapter.ViewHolder holder, int position) {
        // mContents is the list held by the base adapter, indexed by the bound position.
        Item item = mContents.get(position);
        if (mHandler != null) {
            // The handler hears about each item on every bind, rebinds included, before the item's
            // binding variables are set.
            mHandler.onDisplayStreamItem(holder.itemView, item);
        }
        // Data binding variable ids: handler, item, station, show timestamp
        holder.binding.setVariable(BR.handler, mHandler);
        holder.binding.setVariable(BR.item, item);
        holder.binding.setVariable(BR.station, mStation);
        holder.binding.setVariable(BR.showTimestamp, mShowTimestamp);
    }

    @Override
    public void onViewRecycled(CommotionAdapter.ViewHolder holder) {
        // Clearing these references drops the recycled row's hold on the item, station and
        // handler. The timestamp flag is a plain boolean and is left in place.
        holder.binding.setVariable(BR.handler, null);
        holder.binding.setVariable(BR.item, null);
        holder.binding.setVariable(BR.station, null);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type. ADMIN and SHOUT share one layout, and
        // any other type leaves -1.
        int layoutId = -1;
        Item item = mContents.get(position);
        switch (item.type) {
            case SONG: {
                layoutId = R.layout.song_item_layout;
                break;
            }
            case AD: {
                layoutId = R.layout.ad_item_layout;
                break;
            }
            case ADMIN:
            case SHOUT: {
                layoutId = R.layout.shout_item_layout;
                break;
            }
        }
        return layoutId;
    }
}
