/*
 * Binds the preferences card to a ConfigViewModel and a ConfigPrefsHandler. The station's tint
 * color colors the checkbox and the unnamed text view, the isAutoPlayEnabled LiveData sets the
 * checkbox, and clicks and check changes go to the handler. Setters and LiveData changes only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * re-applies just the views whose inputs changed. The bits are 0x1 for the station LiveData, 0x2
 * for isAutoPlayEnabled, 0x4 for the handler, 0x8 for the view model and 0x10 for full
 * invalidation, all guarded by this object's monitor.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class ConfigPreferencesLayoutBindingImpl extends ConfigPreferencesLayoutBinding implements com.melvolin.commotion.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is looked up by id, landing at index 3 of the bindings array; the card,
        // checkbox and unnamed text view fill indexes 0 to 2.
        sViewsWithIds.put(R.id.preferences_setting_title, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnClickManageSubscriptionsAndroidViewViewOnClickListener;
    /**
     * Created once and set on the checkbox only during a full invalidation. Because the callback
     * reads mHandler at the moment it fires, swapping the handler needs no listener rebind.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfigPreferencesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 4: the card, the checkbox, the unnamed text view and the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfigPreferencesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local fields, matching the station and isAutoPlayEnabled LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.autoplayAudioSetting.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.profileSettingsView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.melvolin.commotion.generated.callback.OnCheckedChangeListener(this, 1);
        // Marks everything dirty so the first binding pass sets the tints, the checked state and
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings, so
                // all views are re-applied.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id changes nothing and returns
        // false, and an object of the wrong type fails on the cast.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigPrefsHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.config.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigPrefsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: a new handler sets only 0x4, which matches mask 0x14 alone. The next pass
            // rebuilds the click listener but leaves the tints and checked state as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.config.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches both 0x19 and 0x1a but not 0x14. A new view model therefore re-reads
            // station and isAutoPlayEnabled, re-registers both observers and re-applies tint and
            // checked state, but not the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the station and 1 is isAutoPlayEnabled, matching the ids passed to
        // updateLiveDataRegistration. A true result tells the superclass the change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoPlayEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // Only a BR._all change sets 0x1; any other field id returns false without dirtying
        // anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoPlayEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAutoPlayEnabled, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutoPlayEnabledGetValue = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        int viewModelStationGetValueTintColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAutoPlayEnabled = null;
        com.melvolin.commotion.ui.config.ConfigPrefsHandler handler = mHandler;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        com.melvolin.commotion.ui.config.ConfigViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsAutoPlayEnabledGetValue = null;
        OnClickListenerImpl handlerOnClickManageSubscriptionsAndroidViewViewOnClickListener = null;

        // 0x1b covers both LiveData bits plus the view model and full invalidation. The inner
        // masks split it so each LiveData is read only when it or its owner changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Called even with a null LiveData, so the observer on a previous view model's
                    // station is dropped. With no view model or no station value, the tint stays
                    // 0.
                    updateLiveDataRegistration(0, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().tintColor
                        viewModelStationGetValueTintColor = viewModelStationGetValue.getTintColor();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAutoPlayEnabled
                        viewModelIsAutoPlayEnabled = viewModel.isAutoPlayEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelIsAutoPlayEnabled);


                    if (viewModelIsAutoPlayEnabled != null) {
                        // read viewModel.isAutoPlayEnabled.getValue()
                        viewModelIsAutoPlayEnabledGetValue = viewModelIsAutoPlayEnabled.getValue();
                    }


                    // read viewModel.isAutoPlayEnabled.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutoPlayEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutoPlayEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // The listener object is created once and re-pointed at each new handler. With a
                // null handler the local stays null, which removes the click listener below.
                if (handler != null) {
                    // read handler::onClickManageSubscriptions
                    handlerOnClickManageSubscriptionsAndroidViewViewOnClickListener = (((mHandlerOnClickManageSubscriptionsAndroidViewViewOnClickListener == null) ? (mHandlerOnClickManageSubscriptionsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickManageSubscriptionsAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Button and background tint lists need API 21; on older builds only the drawable tint
            // adapter runs.
            if (getBuildSdkInt() >= 21) {

                this.autoplayAudioSetting.setButtonTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationGetValueTintColor));
                this.mboundView2.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationGetValueTintColor));
            }
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.mboundView2, viewModelStationGetValueTintColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoplayAudioSetting, androidxDatabindingViewDataBindingSafeUnboxViewModelIsAutoPlayEnabledGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The InverseBindingListener is null, so toggling the box does not write back to
            // isAutoPlayEnabled. The only reaction is the handler callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoplayAudioSetting, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback22, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setOnClickListener(handlerOnClickManageSubscriptionsAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    // callback impl:com.melvolin.commotion.ui.config.ConfigPrefsHandler::onCheckAutoPlayAudio
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // handler
        com.melvolin.commotion.ui.config.ConfigPrefsHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is copied to a local first, so a concurrent setHandler cannot null it between
        // the check and the call. With no handler the check change is dropped, and sourceId is
        // never consulted.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onCheckAutoPlayAudio(callbackArg_0, callbackArg_1);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.config.ConfigPrefsHandler value;
        /**
         * Returns null for a null handler, so executeBindings attaches no listener and onClick
         * never runs with a null value.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.config.ConfigPrefsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickManageSubscriptions(arg0); 
        }
    }
}
