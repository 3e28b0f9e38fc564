/*
 * Shows the notification subscriptions for the active station and lets the user toggle each one.
 * The view model's subscriptions LiveData fills the adapter only on success, and its station
 * LiveData is handed to the adapter for use in every row. A toggle sends the checkbox's new state
 * to setSubscriptionStatus and locks that view until the request ends, and a successful request
 * makes the view model reload the list. The toolbar closes the screen or opens the notification
 * history, and the binding's handler retries loading.
 */
package com.melvolin.commotion.ui.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.LiveData;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SubscriptionActivityBinding;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.notifications.NotificationActivity;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SubscriptionActivity extends Hilt_SubscriptionActivity {

    public interface Handler {
        void onToggleSubscription(View view, Subscription subscription);
    }

    private static final String TAG = "SubscriptionActivity";

    private SubscriptionAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = new SubscriptionAdapter();
        // The tapped view must be a CheckBox, because it is cast in order to read its checked
        // state.
        mAdapter.setHandler((subscriptionView, subscription) -> {
            // Block further toggles until the current update has finished
            subscriptionView.setClickable(false);
            LiveData<Resource<?>> liveData = mViewModel.setSubscriptionStatus(subscription, ((CheckBox)subscriptionView).isChecked());
            // The view becomes clickable again on success or error, while a null status keeps it
            // locked.
            liveData.observe(this, resource -> subscriptionView.setClickable(resource != null && !resource.isLoading()));
        });

        mBinding.subRecyclerView.setAdapter(mAdapter);

        mBinding.subRecyclerView.addItemDecoration(new InsetLineItemDecoration(this, 56, 1));
        // The handler is the view model's retry, which sets the trigger again and so starts a new
        // load.
        mBinding.setHandler(mViewModel::retry);
        mBinding.setViewModel(mViewModel);
        // Lets LiveData read by the layout, including the view model's, update with this
        // activity's lifecycle.
        mBinding.setLifecycleOwner(this);

        mBinding.toolbar.setNavigationOnClickListener(view -> finishAfterTransition());
        mBinding.toolbar.inflateMenu(R.menu.menu_subscription_activity);
        mBinding.toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_item_notification_history) {
                startActivity(new Intent(this, NotificationActivity.class));
                return true;
            }
            // Any other menu item is left to default handling.
            return false;
        });

        // Only stores the station in the adapter; rows already on screen pick it up the next time
        // they are bound.
        mViewModel.station.observe(this, mAdapter::setStation);

        mViewModel.subscriptions.observe(this, resource -> {
            // Loading and error states keep the rows that are already shown.
            if (resource == null || resource.status != ResourceStatus.SUCCESS) return;
            mAdapter.setContents(resource.data);
        });
    }

    @Override
    protected Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subscription_activity;
    }

}
