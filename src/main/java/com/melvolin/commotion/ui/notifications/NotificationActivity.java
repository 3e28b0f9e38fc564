/*
 * onCreate attaches a NotificationAdapter and a divider to the RecyclerView, binds the view model
 * to the layout, and observes stationNotifications. Each emitted list replaces the adapter's whole
 * list, and every row is redrawn. Rows use the platform two-line list item. The message goes on
 * the first line and a time relative to now on the second. The toolbar's navigation button
 * finishes the activity, running any exit transition first.
 */
package com.melvolin.commotion.ui.notifications;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.List;

/**
 * Notification history of the active station: each notification's message and when it came.
 */
@AndroidEntryPoint
public class NotificationActivity extends Hilt_NotificationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationAdapter adapter = new NotificationAdapter();
        mBinding.notificationsRecyclerView.setAdapter(adapter);
        mBinding.notificationsRecyclerView.addItemDecoration(new InsetLineItemDecoration(this, 0, 1));
        mBinding.setViewModel(mViewModel);
        // Lets the layout's bindings to view model LiveData update while this activity is active
        // and stop when it is destroyed.
        mBinding.setLifecycleOwner(this);

        mBinding.toolbar.setNavigationOnClickListener(view -> finishAfterTransition());

        // Observed with this activity as owner, so the adapter gets updates only while the
        // activity is started and stops when it is destroyed.
        mViewModel.stationNotifications.observe(this, adapter::setNotifications);
    }

    @Override
    protected Class<NotificationViewModel> getViewModelClass() {
        return NotificationViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.notifications_activity;
    }

    /**
     * Keeps the list it was last given, not a copy, and rebuilds every row on each change without
     * computing a diff.
     */
    static class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

        /**
         * Starts empty, so getItemCount is 0 until the first emission arrives.
         */
        private List<Notification> mNotifications = Collections.emptyList();

        public void setNotifications(List<Notification> notifications) {
            // Null becomes the empty list, so getItemCount and onBindViewHolder never meet null.
            mNotifications = notifications != null ? notifications : Collections.emptyList();
            // A full refresh, because no per-item change positions are worked out.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent still
            // supplies the layout params.
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Notification notification = mNotifications.get(position);
            holder.message.setText(notification.content);
            // With no receive time, the second line is blank. Otherwise the timestamp's
            // milliseconds are shown relative to now, so a notification received two hours ago
            // reads "2 hours ago".
            holder.received.setText(notification.received == null ? null
                    : DateUtils.getRelativeTimeSpanString(notification.received.getTime()));
        }

        @Override
        public int getItemCount() {
            return mNotifications.size();
        }

        /**
         * Looks up the two text views once per row, so binding does no view searches.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {

            final TextView message;
            final TextView received;

            ViewHolder(View itemView) {
                super(itemView);
                // text1 holds the message and text2 the relative receive time.
                message = itemView.findViewById(android.R.id.text1);
                received = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
