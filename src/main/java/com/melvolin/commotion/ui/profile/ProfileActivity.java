/*
 * Shows the user's profile: an identifier, links to history and blocked users, and a list of
 * connected accounts that ends in an add row. onCreate wires the inherited binding and view model.
 * identifier feeds the binding, station tints the toolbar and goes to the adapter and binding, and
 * accounts fill the adapter. Handler is bound to the layout and opens the history and
 * blocked-users screens. mProfileHandler is given to the adapter: it opens a popup menu per
 * account to make it active or remove it, and opens a connect dialog from the add row.
 */
package com.melvolin.commotion.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.PopupMenu;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ProfileActivityBinding;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountDialog;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;

public class ProfileActivity extends Hilt_ProfileActivity {

    private static final String TAG = "ProfileActivity";

    private ProfileIdentityAdapter mIdentityAdapter;

    /*
     *  --------------------------------------------------------------------------------------------
     *  Lifecycle
     *  --------------------------------------------------------------------------------------------
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIdentityAdapter = new ProfileIdentityAdapter();
        // mProfileHandler and mHandler are field initializers, so both already exist here, even
        // though mHandler is declared at the end of the class.
        mIdentityAdapter.setProfileHandler(mProfileHandler);
        // This message appears only on the adapter's trailing add row.
        mIdentityAdapter.setConnectAccountMessage(getString(R.string.add_account_add_text));

        mBinding.setHandler(mHandler);
        mBinding.setLifecycleOwner(this);

        setSupportActionBar(mBinding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // is present.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        mBinding.accountRecyclerView.setAdapter(mIdentityAdapter);
        mBinding.accountRecyclerView.addItemDecoration(new InsetLineItemDecoration(this, 56, 1));

        mViewModel.identifier.observe(this, mBinding::setUserIdentifier);
        // Each station emission does three things in this order: it tints the toolbar, gives the
        // station to the adapter for the add row, and sets it on the binding.
        mViewModel.station.observe(this, station -> {
            applyToolbarTint(mBinding.toolbar, station.getTintColor());
            mIdentityAdapter.setStation(station);
            mBinding.setStation(station);
        });
        // Each new list replaces the adapter contents, and the add row stays appended after them.
        mViewModel.accounts.observe(this, mIdentityAdapter::setContents);
    }

    /*
     *  --------------------------------------------------------------------------------------------
     *  Overriding
     *  --------------------------------------------------------------------------------------------
     */

    @Override
    protected Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The up arrow closes the screen with the exit transition rather than navigating to a
        // parent activity; other items go to the base handling.
        if (id == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.profile_activity;
    }

    /*
     *  --------------------------------------------------------------------------------------------
     *  Handler
     *  --------------------------------------------------------------------------------------------
     */

    public class Handler {

        /**
         * These methods are reached from the layout through setHandler, and each opens its screen
         * with the shared scene transition options.
         */
        public void onClickViewHistory(View view) {
            startActivity(new Intent(ProfileActivity.this, UserHistoryActivity.class),
                    getSceneTransitionOptions());
        }

        public void onClickViewBlockedUsers(View view) {
            startActivity(new Intent(ProfileActivity.this, BlockedUsersActivity.class),
                    getSceneTransitionOptions());
        }

    }

    /*
     *  --------------------------------------------------------------------------------------------
     *  Handlers
     *  --------------------------------------------------------------------------------------------
     */

    private final ProfileIdentityAdapter.ConnectedProfileHandler mProfileHandler =
            new ProfileIdentityAdapter.ConnectedProfileHandler() {

        // Remembers the account whose action opened the menu, because onMenuItemClick receives
        // only the MenuItem. It is overwritten each time a menu opens and is null until the first
        // one.
        private Account mSelectedAccount;

        @Override
        public void onShowActionClick(View view, Account account) {
            mSelectedAccount = account;
            // The popup is anchored to the tapped view, with this handler acting as both the click
            // listener and the dismiss listener.
            final PopupMenu popupMenu = new PopupMenu(ProfileActivity.this, view, Gravity.CENTER,
                    0, R.style.PopupMenu);
            popupMenu.setOnMenuItemClickListener(this);
            popupMenu.setOnDismissListener(this);
            popupMenu.inflate(R.menu.menu_connected_profile);
            popupMenu.show();
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Without a remembered account no action can apply, so the click is left unconsumed.
            if (mSelectedAccount == null) {
                return false;
            }
            final int id = item.getItemId();
            if (id == R.id.profile_make_active) {
                mViewModel.activateIdentity(mSelectedAccount);
                return true;
            } else if (id == R.id.profile_remove) {
                // Removal is refused for the active account first, then for a COMMOTION account,
                // so an active COMMOTION account gets the active-account message. Only an inactive
                // account of another type reaches removeIdentity.
                if (mSelectedAccount.active) {
                    Toast.makeText(ProfileActivity.this, R.string.profile_remove_active_resource_message,
                            Toast.LENGTH_LONG).show();
                } else if (mSelectedAccount.type == AccountType.COMMOTION) {
                    Toast.makeText(ProfileActivity.this, R.string.profile_remove_commotion_account_message,
                            Toast.LENGTH_LONG).show();
                } else {
                    mViewModel.removeIdentity(mSelectedAccount);
                }
                // Returns true even when removal was refused, since the toast has handled the
                // click.
                return true;
            }
            return false;
        }

        @Override
        public void onDismiss(PopupMenu menu) {
        }

        @Override
        public void onAddItem() {
            // canAddIdentities is false both at two or more accounts and before the account list
            // has loaded. In either case the too-many message shows instead of the dialog.
            if (mViewModel.canAddIdentities()) {
                final ConnectAccountDialog dialog = new ConnectAccountDialog();
                dialog.setConnectCallback(new ConnectAccountDialog.ConnectCallback() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(ProfileActivity.this, getString(R.string.add_account_success),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String message) {
                        // The message passed to onError is not displayed; a fixed string is shown
                        // instead.
                        Toast.makeText(ProfileActivity.this, getString(R.string.add_account_connect_error),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show(getSupportFragmentManager(), "ConnectAccountDialog");
            } else {
                Toast.makeText(ProfileActivity.this, getString(R.string.add_account_too_many_error),
                        Toast.LENGTH_LONG).show();
            }
        }

    };

    private final Handler mHandler = new Handler();

}
