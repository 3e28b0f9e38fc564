/*
 * Displays the blocked users in a list whose rows can each ask for their user to be unblocked.
 * onCreate wires the inherited binding and view model to the layout, sets up the toolbar with an
 * up button, and attaches a RecyclerView adapter. The view model's blockedUsers LiveData feeds the
 * adapter and its station LiveData tints the toolbar, while a row's unblock action travels back
 * through mBlockedUsersItemHandler to the view model.
 */
package com.melvolin.commotion.ui.blockedusers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.BlockedUsersActivityBinding;
import com.melvolin.commotion.databinding.BlockedUsersItemLayoutBinding;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;

import java.util.Collections;
import java.util.List;

/**
 * BlockedUsersActivity shows the list of blocked users, allowing the ability to unblock them
 */
public class BlockedUsersActivity extends Hilt_BlockedUsersActivity {

    private BlockedUsersAdapter mBlockedUsersAdapter;

    /**
     * One instance shared by every row, since the adapter hands this same handler to each item
     * binding.
     */
    public final BlockedUsersItemHandler mBlockedUsersItemHandler = new BlockedUsersItemHandler() {

        @Override
        public void unblockUser(BlockedUser blockedUser) {
            mViewModel.unblockUser(blockedUser);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.setViewModel(mViewModel);
        // Lets the layout's data-bound LiveData expressions refresh while this activity is active.
        mBinding.setLifecycleOwner(this);

        setSupportActionBar(mBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up button is only enabled when a bar exists.
        if(supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }

        mBlockedUsersAdapter = new BlockedUsersAdapter();
        mBlockedUsersAdapter.setBlockedUsersItemHandler(mBlockedUsersItemHandler);
        mBinding.recyclerView.setAdapter(mBlockedUsersAdapter);
        mBinding.recyclerView.addItemDecoration(
                new InsetLineItemDecoration(this, 0, 1));

        // Each emitted list replaces the adapter's contents; both observers are removed when the
        // activity is destroyed.
        mViewModel.blockedUsers.observe(this, mBlockedUsersAdapter::setBlockedUsers);
        // Runs only after a station has been emitted, so the toolbar keeps its default tint if
        // loading the station fails.
        mViewModel.station.observe(this, station -> applyToolbarTint(mBinding.toolbar, station.getTintColor()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.blocked_users_activity;
    }

    @Override
    protected Class<BlockedUsersViewModel> getViewModelClass() {
        return BlockedUsersViewModel.class;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the screen, playing any shared-element return transition;
        // every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public interface BlockedUsersItemHandler {

        void unblockUser(BlockedUser blockedUser);

    }

    /**
     * Binds each BlockedUser to one row view, using a single view type.
     */
    static class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUsersAdapter.ViewHolder> {

        private BlockedUsersItemHandler mBlockedUsersItemHandler;
        private List<BlockedUser> mBlockedUsers = Collections.emptyList();

        /**
         * Keeps the new list only when it differs by equals, but redraws all rows in either case.
         */
        public void setBlockedUsers(List<BlockedUser> blockedUsers) {
            if (!mBlockedUsers.equals(blockedUsers)) {
                mBlockedUsers = blockedUsers;
            }

            notifyDataSetChanged();
        }

        public void setBlockedUsersItemHandler(BlockedUsersItemHandler blockedUsersItemHandler) {
            mBlockedUsersItemHandler = blockedUsersItemHandler;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates without attaching to the parent because RecyclerView adds the row itself;
            // bind returns null when the view has no data binding, which is raised as an Error
            // instead of being returned.
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.blocked_users_item_layout, parent, false));
            if (viewDataBinding == null) {
                throw new Error("Unable to bind BlockedUsersItemLayoutBinding");
            } else {
                return new ViewHolder((BlockedUsersItemLayoutBinding) viewDataBinding);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Gives the row both its user and the shared handler, so that row's unblock action
            // acts on this user.
            BlockedUser blockedUser = mBlockedUsers.get(position);

            BlockedUsersItemLayoutBinding layoutBinding = holder.getLayoutBinding();
            layoutBinding.setBlockedUser(blockedUser);
            layoutBinding.setHandler(mBlockedUsersItemHandler);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mBlockedUsers != null ? mBlockedUsers.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // The row layout id is the only view type, so onCreateViewHolder can ignore viewType.
            return R.layout.blocked_users_item_layout;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            private final BlockedUsersItemLayoutBinding mLayoutBinding;

            public BlockedUsersItemLayoutBinding getLayoutBinding() {
                return mLayoutBinding;
            }

            public ViewHolder(BlockedUsersItemLayoutBinding binding) {
                super(binding.getRoot());
                mLayoutBinding = binding;
            }
        }
    }
}
