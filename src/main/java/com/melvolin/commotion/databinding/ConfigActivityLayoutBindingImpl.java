/*
 * Binds the configuration screen's root layout: a coordinator layout with an app bar and toolbar,
 * plus a linear layout that embeds three child bindings (station contact, preferences, alarm).
 * Four variables (handler, prefs handler, about-us handler, view model) are set through setters
 * that each mark a bit in mDirtyFlags and request a rebind. executeBindings reads and clears those
 * bits, pulls station and hasAlarms from the view model's LiveData, and pushes values and handlers
 * into the children before running their pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to all three children, so they rebind and observe along with
 * this binding.
 */
package com.melvolin.commotion.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class ConfigActivityLayoutBindingImpl extends ConfigActivityLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Sized for 11 binding slots (indices 0 to 10), the same count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The three included layouts sit inside the view in slot 1 (the linear layout
        // mboundView1), and their bindings land in slots 5, 6 and 7. The private constructor casts
        // those slots in that order to the contact, preferences and alarm bindings.
        sIncludes.setIncludes(1, 
            new String[] {"config_station_contact_layout", "config_preferences_layout", "config_alarm_layout"},
            new int[] {5, 6, 7},
            new int[] {com.melvolin.commotion.R.layout.config_station_contact_layout, com.melvolin.commotion.R.layout.config_preferences_layout,
                com.melvolin.commotion.R.layout.config_alarm_layout});
    }

    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no expressions get fixed slots: 8 is cast to the station
        // website TextView, 9 to the AppBarLayout and 10 to the CollapsingToolbarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.station_website, 8);
        sViewsWithIds.put(com.melvolin.commotion.R.id.app_bar_layout, 9);
        sViewsWithIds.put(com.melvolin.commotion.R.id.station_toolbar_layout, 10);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    @NonNull
    private final android.widget.LinearLayout mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit map: 0x1 hasAlarms LiveData, 0x2 station LiveData, 0x4/0x8/0x10 the contact, alarm and
     * prefs children, 0x20 handler, 0x40 prefs handler, 0x80 about-us handler, 0x100 view model,
     * 0x200 full invalidation. The constructor's invalidateAll replaces the initial -1 with 0x200.
     */
    private long mDirtyFlags = -1L;

    public ConfigActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree and fills an 11-element array using the include and id
        // tables; the private constructor then casts each entry to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ConfigActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4 in onFieldChange: two LiveData
        // slots and three child bindings.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding) bindings[7]
                , (com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding) bindings[6]
                , (com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding) bindings[5]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                );
        // Attaches each child binding to this one as its container before any of the children's
        // pending bindings are run from executeBindings.
        setContainedBinding(this.configAlarmLayout);
        setContainedBinding(this.configPreferencesLayout);
        setContainedBinding(this.configStationContactLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The first pass must write everything, including the version text and toolbar title,
        // which only the 0x200 block sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x303, 0x301, 0x302, 0x220, 0x300, 0x240,
                // 0x280, 0x200) contains 0x200, so after this call every block runs on the next
                // pass.
                mDirtyFlags = 0x200L;
        }
        // Children keep their own dirty flags, so each must be invalidated separately to redraw
        // fully.
        configStationContactLayout.invalidateAll();
        configPreferencesLayout.invalidateAll();
        configAlarmLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then each child in turn, and returns true at the first
            // one that has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (configStationContactLayout.hasPendingBindings()) {
            return true;
        }
        if (configPreferencesLayout.hasPendingBindings()) {
            return true;
        }
        if (configAlarmLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigActivity.Handler) variable);
        }
        else if (BR.configPrefsHandler == variableId) {
            setConfigPrefsHandler((com.melvolin.commotion.ui.config.ConfigPrefsHandler) variable);
        }
        else if (BR.aboutUsHandler == variableId) {
            setAboutUsHandler((com.melvolin.commotion.ui.config.AboutUsHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.config.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x20 is read only by the 0x220 block, which passes the handler to the alarm child.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setConfigPrefsHandler(@Nullable com.melvolin.commotion.ui.config.ConfigPrefsHandler ConfigPrefsHandler) {
        this.mConfigPrefsHandler = ConfigPrefsHandler;
        synchronized(this) {
            // 0x40 feeds the 0x240 block, which hands this handler to the preferences child.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.configPrefsHandler);
        super.requestRebind();
    }
    @Override
    public void setAboutUsHandler(@Nullable com.melvolin.commotion.ui.config.AboutUsHandler AboutUsHandler) {
        this.mAboutUsHandler = AboutUsHandler;
        synchronized(this) {
            // 0x80 feeds the 0x280 block, which hands this handler to the contact child.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.aboutUsHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.config.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 falls inside 0x303 and 0x300. A new view model therefore re-reads and
            // re-registers both LiveData fields and is also passed to the preferences child.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the children the same lifecycle owner, so their LiveData observation starts and
        // stops with this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        configStationContactLayout.setLifecycleOwner(lifecycleOwner);
        configPreferencesLayout.setLifecycleOwner(lifecycleOwner);
        configAlarmLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the LiveData slots registered in executeBindings, and ids 2 to 4 are the
        // child bindings. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAlarms((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 2 :
                return onChangeConfigStationContactLayout((com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding) object, fieldId);
            case 3 :
                return onChangeConfigAlarmLayout((com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding) object, fieldId);
            case 4 :
                return onChangeConfigPreferencesLayout((com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAlarms(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasAlarms, int fieldId) {
        // Only a BR._all notification, which a LiveData emission produces, sets the bit. For
        // example, when hasAlarms emits, bit 0x1 is set and only the 0x301 blocks rerun.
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
    private boolean onChangeConfigStationContactLayout(com.melvolin.commotion.databinding.ConfigStationContactLayoutBinding ConfigStationContactLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigAlarmLayout(com.melvolin.commotion.databinding.ConfigAlarmLayoutBinding ConfigAlarmLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigPreferencesLayout(com.melvolin.commotion.databinding.ConfigPreferencesLayoutBinding ConfigPreferencesLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block in this pass uses the same values.
        com.melvolin.commotion.ui.config.ConfigActivity.Handler aHandler = mHandler;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasAlarms = null;
        com.melvolin.commotion.ui.config.ConfigPrefsHandler configPrefsHandler = mConfigPrefsHandler;
        java.lang.Boolean viewModelHasAlarmsGetValue = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        com.melvolin.commotion.ui.config.AboutUsHandler aboutUsHandler = mAboutUsHandler;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.ui.config.ConfigViewModel viewModel = mViewModel;

        // 0x303 covers a new view model, full invalidation, or either LiveData changing; only then
        // are the LiveData fields read again.
        if ((dirtyFlags & 0x303L) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAlarms
                    viewModelHasAlarms = viewModel.hasAlarms;
                }
                // Runs even when the view model is null, so slot 0 is re-registered with the
                // current hasAlarms LiveData or with null.
                updateLiveDataRegistration(0, viewModelHasAlarms);


                if (viewModelHasAlarms != null) {
                    // read viewModel.hasAlarms.getValue()
                    viewModelHasAlarmsGetValue = viewModelHasAlarms.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // Slot 1 is updated the same way for the station LiveData.
                updateLiveDataRegistration(1, viewModelStation);


                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }
            }
        }
        // The station value is null when the view model or its LiveData is null, and in that case
        // null is passed on. For example, a station emission sets 0x2, which runs this block and
        // the station read above, but not the hasAlarms blocks.
        if ((dirtyFlags & 0x302L) != 0) {

            this.configAlarmLayout.setStation(viewModelStationGetValue);
            this.configStationContactLayout.setStation(viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Passes the boxed value, which stays null when the view model, its LiveData or the
            // LiveData's value is null.
            this.configAlarmLayout.setHasAlarms(viewModelHasAlarmsGetValue);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.configAlarmLayout.setHandler(aHandler);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.configPreferencesLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.configPreferencesLayout.setHandler(configPrefsHandler);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.configStationContactLayout.setAboutUsHandler(aboutUsHandler);
        }
        // These values depend on no variable, so they are written only on full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setVersionInfo(this.mboundView2, true);
            com.melvolin.commotion.ui.shared.BindingAdapters.setPackageInfo(this.mboundView3, true);
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.config_activity_toolbar_title));
        }
        // The children's pending bindings run after the setters above, so values pushed into them
        // in this pass are applied in the same pass.
        executeBindingsOn(configStationContactLayout);
        executeBindingsOn(configPreferencesLayout);
        executeBindingsOn(configAlarmLayout);
    }
}
