/*
 * Ties the blocked-users screen layout to a BlockedUsersViewModel and switches the visibility of a
 * LinearLayout and the RecyclerView from the view model's displayBlockedUsers LiveData. Setting
 * the view model, or a change in that LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers the LiveData
 * observer, reads its Boolean and applies it to both views. The constructor maps the views out of
 * the inflated root and ends with invalidateAll so that the first pass updates every bound view.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class BlockedUsersActivityBindingImpl extends BlockedUsersActivityBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, for example the toolbar to slot 5.
        // Slots 0 to 2 are not listed here; mapBindings fills them from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.no_blocked_users_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public BlockedUsersActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots (0 to 5), which matches the highest slot index used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlockedUsersActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; the single one is the displayBlockedUsers
        // LiveData, registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the binding markers that the layout set on these views once
        // they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) has no expression of its own, but it falls inside the 0x7 mask that
                // executeBindings tests, so every bound view is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work even before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so that the caller knows this layout does not
        // declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot that executeBindings passes to updateLiveDataRegistration,
            // so only displayBlockedUsers reaches this case.
            case 0 :
                return onChangeViewModelDisplayBlockedUsers((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayBlockedUsers(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayBlockedUsers, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change of the whole LiveData value. It sets flag 0, and a later
            // rebind rereads getValue().
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means that a change arriving during this pass
        // sets new bits and leads to another rebind, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDisplayBlockedUsersGetValueViewGoneViewVisible = false;
        com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelDisplayBlockedUsersValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayBlockedUsers = null;

        // 0x7 covers flags 0 to 2: a LiveData change, a new view model, or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.displayBlockedUsers
                    viewModelDisplayBlockedUsers = viewModel.displayBlockedUsers;
                }
                // When viewModel is null, this registers null, which drops the observer that was
                // attached to the previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelDisplayBlockedUsers);


                if (viewModelDisplayBlockedUsers != null) {
                    // read viewModel.displayBlockedUsers.getValue()
                    viewModelDisplayBlockedUsersValue = viewModelDisplayBlockedUsers.getValue();
                }


                // read viewModel.displayBlockedUsers.getValue()
                viewModelDisplayBlockedUsersGetValueViewGoneViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayBlockedUsersValue);
            // safeUnbox turns a null Boolean into false. A missing view model or an unset value is
            // therefore treated as false.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDisplayBlockedUsersGetValueViewGoneViewVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A value of true hides the LinearLayout (GONE); false or null shows it (VISIBLE). The
            // same Boolean is passed to BindingAdapters.isVisible for the RecyclerView.
            this.mboundView2.setVisibility(((viewModelDisplayBlockedUsersGetValueViewGoneViewVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.recyclerView, viewModelDisplayBlockedUsersGetValueViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayBlockedUsers
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.displayBlockedUsers.getValue() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.displayBlockedUsers.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
