/*
 * Binds the station screen's layout to a StationViewModel and an options Menu. Each input owns one
 * bit in mDirtyFlags. Setters and LiveData observers set those bits and ask for a rebind, and
 * executeBindings later reads and clears the bits and reapplies only the view updates whose inputs
 * changed. Three LiveData fields of the view model (canSwitchStation, station, activeAccount) are
 * watched through local field slots 0 to 2, so their value changes return through onFieldChange.
 * Results reach the bottom navigation bar and the toolbar through adapter methods in
 * StationBindingAdapters and BindingAdapters. Every read or write of mDirtyFlags happens under the
 * instance lock, so a bit set during a pass is not lost when executeBindings clears the field.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class StationActivityBindingImpl extends StationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression, with their slot in the
        // bindings array. Slots 3 to 5 are filled by id, while slots 0 to 2 hold the root and the
        // two views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.station_current_fragment, 3);
        sViewsWithIds.put(R.id.audio_controls, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public StationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a 6-slot array (root, bottom navigation, toolbar, then the three
        // id-only views) before the private constructor hands them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field slots, matching the three LiveData registered in
        // executeBindings. The view arguments must follow the order of the base class constructor
        // parameters.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The tags on the bound views were only needed to locate them in the layout, so they are
        // reset to null.
        this.bottomNavigationView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because bit 0x20 alone matches every
                // mask tested in executeBindings (0x3f, 0x33, 0x32, 0x3c), so all reads and
                // adapter calls run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // id was not used here.
        boolean variableSet = true;
        if (BR.menu == variableId) {
            setMenu((android.view.Menu) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.station.StationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenu(@Nullable android.view.Menu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // Bit 0x8 falls only inside mask 0x3c, so a new menu re-runs the account read and
            // setUserProfileIcon and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.station.StationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every branch mask, so a new view model re-reads all three LiveData
            // fields and moves the observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateLiveDataRegistration: 0 is
        // canSwitchStation, 1 is station and 2 is activeAccount. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSwitchStation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveAccount((androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSwitchStation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSwitchStation, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true is what makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveAccount(androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> ViewModelActiveAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes the field under the lock, so a bit set by a setter
            // during this pass survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model or a LiveData value is null. For
        // example, a null station gives tint 0, and a null canSwitchStation unboxes to false.
        int viewModelStationGetTintColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanSwitchStation = false;
        com.melvolin.commotion.model.Station ViewModelStationValue = null;
        android.view.Menu menu = mMenu;
        com.melvolin.commotion.ui.station.StationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanSwitchStation = null;
        com.melvolin.commotion.model.user.Account accountValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.user.Account> viewModelActiveAccount = null;

        // Each later test picks the inputs that feed one group of reads. 0x33 covers
        // canSwitchStation, station, viewModel and the full-invalidate bit; 0x3c covers
        // activeAccount, menu, viewModel and full invalidate.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSwitchStation
                        viewModelCanSwitchStation = viewModel.canSwitchStation;
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Runs even when viewModel is null; registering null releases whatever
                    // LiveData the slot was watching.
                    updateLiveDataRegistration(0, viewModelCanSwitchStation);
                    updateLiveDataRegistration(1, viewModelStation);
                    // canSwitchStation is read even when only station changed, since both share
                    // this block. For example, dirtyFlags 0x2 enters here and also passes the 0x32
                    // check below.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanSwitchStation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSwitchStation != null ? viewModelCanSwitchStation.getValue() : null);
                    ViewModelStationValue = viewModelStation != null ? viewModelStation.getValue() : null;


                // This mask excludes bit 0x1, so a canSwitchStation-only change (dirtyFlags 0x1)
                // skips the tint read and leaves the tint at 0. The matching adapter call below is
                // skipped too, so that 0 is never applied.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (ViewModelStationValue != null) {
                            // read viewModel.station.getTintColor()
                            viewModelStationGetTintColor = ViewModelStationValue.getTintColor();
                        }
                }
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeAccount
                        viewModelActiveAccount = viewModel.activeAccount;
                    }
                    // Same re-registration as slots 0 and 1, done for slot 2.
                    updateLiveDataRegistration(2, viewModelActiveAccount);

                if (viewModelActiveAccount != null) {
                    // read viewModel.activeAccount.getValue()
                    accountValue = viewModelActiveAccount.getValue();
                }
            }
        }
        // These masks mirror the read blocks above, so each adapter runs only when one of its
        // inputs was marked dirty.
        if ((dirtyFlags & 0x32L) != 0) {
            com.melvolin.commotion.ui.station.StationBindingAdapters.applyNavigationColorStateList(this.bottomNavigationView, viewModelStationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, ViewModelStationValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            com.melvolin.commotion.ui.station.StationBindingAdapters.configureStationToolbar(this.toolbar, ViewModelStationValue, androidxDatabindingViewDataBindingSafeUnboxViewModelCanSwitchStation);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Example: dirtyFlags 0x8 from setMenu skips both earlier adapter groups (0x8 & 0x32
            // and 0x8 & 0x33 are both 0) and reaches only this call.
            com.melvolin.commotion.ui.station.StationBindingAdapters.setUserProfileIcon(this.toolbar, menu, accountValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSwitchStation
        flag 1 (0x2L): viewModel.station
        flag 2 (0x4L): viewModel.activeAccount
        flag 3 (0x8L): menu
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
