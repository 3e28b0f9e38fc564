/*
 * RecyclerView adapter for subscription_list_item rows that binds each Subscription along with the
 * shared handler and the active station. The handler and station are kept by setters and set on
 * every bind, so a row shows a new station only when it is bound again.
 */
package com.melvolin.commotion.ui.subscription;

import androidx.annotation.NonNull;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.shared.CommotionAdapter;

public class SubscriptionAdapter extends CommotionAdapter<Subscription> {

    private SubscriptionActivity.Handler mHandler;
    private Station mStation;

    public void setHandler(SubscriptionActivity.Handler handler) {
        mHandler = handler;
    }

    public void setStation(Station station) {
        mStation = station;
    }

    public Station getStation() {
        return this.mStation;
    }

    @Override
    public void onBindViewHolder(@NonNull CommotionAdapter.ViewHolder holder, int position) {
        Subscription subscription = mContents.get(position);

        holder.binding.setVariable(BR.handler, mHandler);
        holder.binding.setVariable(BR.station, mStation);
        holder.binding.setVariable(BR.subscription, subscription);
        // Applies the bindings now so that a recycled row shows no values from its previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout id as its view type.
        return R.layout.subscription_list_item;
    }
}
