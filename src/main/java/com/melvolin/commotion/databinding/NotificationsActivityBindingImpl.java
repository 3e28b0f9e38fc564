/*
 * Binds the notifications screen to a NotificationViewModel. It shows either the container at slot
 * 1 or the recycler view, depending on how many items the view model's stationNotifications
 * LiveData holds, and it themes the toolbar from the station LiveData. Setting the view model, or
 * a change in either LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, re-registers the LiveData observers, reads the
 * current values and applies only the outputs whose input bits are set.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class NotificationsActivityBindingImpl extends NotificationsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the app bar goes to slot 4 and the
        // collapsing toolbar to slot 5, and both are reached only through these fields.
        // mapBindings fills the remaining slots, 0 to 3, from the inflated views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NotificationsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observer slot to station (id 0) and one to
        // stationNotifications (id 1), matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            );
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on each view mapped for binding, after mapBindings has located the views.
        this.rootView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.notificationsRecyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction, so the first executeBindings pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x8 lies in both masks 0xd and 0xe, so it
                // alone makes every branch of executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has been flagged that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.notifications.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.notifications.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model recomputes the toolbar theme
            // and the list visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelStationNotifications((androidx.lifecycle.LiveData<java.util.List<com.melvolin.commotion.model.Notification>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Only a whole-object change (BR._all) marks the station bit; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStationNotifications(androidx.lifecycle.LiveData<java.util.List<com.melvolin.commotion.model.Notification>> ViewModelStationNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.ui.notifications.NotificationViewModel viewModel = mViewModel;
        boolean notificationsListEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<com.melvolin.commotion.model.Notification>> viewModelStationNotifications = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        java.util.List<com.melvolin.commotion.model.Notification> viewModelStationNotificationsGetValue = null;
        boolean notificationsListNotEmpty = false;
        int notificationsListGetSize = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers the station, view model and invalidate bits but not the
                // notifications bit, so a list change does not re-read the station.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Runs even with null, so the LiveData observed before is unregistered when
                    // the view model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelStation);

                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }
                }
                // Mask 0xe covers the notifications, view model and invalidate bits.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stationNotifications
                        viewModelStationNotifications = viewModel.stationNotifications;
                    }
                    updateLiveDataRegistration(1, viewModelStationNotifications);


                    if (viewModelStationNotifications != null) {
                        // read viewModel.stationNotifications.getValue()
                        viewModelStationNotificationsGetValue = viewModelStationNotifications.getValue();
                    }


                    // A null view model, LiveData or list leaves the size at 0, which selects the
                    // empty state: notificationsListEmpty becomes true and
                    // notificationsListNotEmpty false. With 3 items the two flags flip, so exactly
                    // one of the two views is made visible.
                    if (viewModelStationNotificationsGetValue != null) {
                        // read viewModel.stationNotifications.getValue().size()
                        notificationsListGetSize = viewModelStationNotificationsGetValue.size();
                    }


                    // read viewModel.stationNotifications.getValue().size() >= 1
                    notificationsListNotEmpty = (notificationsListGetSize) >= (1);
                    // read viewModel.stationNotifications.getValue().size() == 0
                    notificationsListEmpty = (notificationsListGetSize) == (0);
                }
        }
        // Visibility is applied only when a notification-related bit is set; otherwise both locals
        // would still be false.
        if ((dirtyFlags & 0xeL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView1, notificationsListEmpty);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.notificationsRecyclerView, notificationsListNotEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null to applyStationTheme when there is no view model or no station value.
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel.stationNotifications
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
