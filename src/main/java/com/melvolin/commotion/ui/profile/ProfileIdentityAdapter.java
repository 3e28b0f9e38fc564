/*
 * Lists connected accounts, followed by one extra row for adding an account. Positions below the
 * content size bind an Account to the connected-account layout. The position equal to the size
 * binds the station and the connect message to the add layout. Every row gets the same profile
 * handler.
 */
package com.melvolin.commotion.ui.profile;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionAdapter;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;

public class ProfileIdentityAdapter extends CommotionAdapter<Account> {

    private Station mStation;
    private String mConnectAccountMessage;
    private ConnectedProfileHandler mProfileHandler;

    public void setStation(final Station station) {
        mStation = station;
    }

    public void setConnectAccountMessage(final String message) {
        mConnectAccountMessage = message;
    }

    public void setProfileHandler(final ConnectedProfileHandler profileHandler) {
        mProfileHandler = profileHandler;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // For example, with two accounts getItemCount is 3: positions 0 and 1 bind accounts and
        // position 2 is the add row. With no contents list, every position is treated as the add
        // row.
        if (mContents == null || position == mContents.size()) {
            holder.binding.setVariable(BR.station, mStation);
            holder.binding.setVariable(BR.message, mConnectAccountMessage);
        } else {
            holder.binding.setVariable(BR.account, mContents.get(position));
        }
        holder.binding.setVariable(BR.handler, mProfileHandler);
        // Runs the bindings at once, so the row shows its new values before it is laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onBindViewHolder, because the layout chosen here decides which variables
        // the row binding accepts.
        if (mContents == null || position == mContents.size()) {
            return R.layout.add_item_layout;
        }
        return R.layout.profile_connected_account_layout;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1; // Adds 1 for Add_Item_Layout
    }

    /**
     * One handler serves both row kinds: the popup menu on account rows and onAddItem on the add
     * row.
     */
    public interface ConnectedProfileHandler
            extends PopupMenu.OnMenuItemClickListener, PopupMenu.OnDismissListener, OnAddItemHandler {
        void onAddItem();
        void onShowActionClick(View itemView, Account account);
    }

}
