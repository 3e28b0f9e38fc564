/*
 * Applies a Station and an AboutUsHandler to the station contact card. The station's tint color
 * tints the drawables of the four clickable rows, and each row's click goes to a different handler
 * method through its own small listener class. setStation and setAboutUsHandler set dirty bits 0x1
 * and 0x2 and request a rebind, invalidateAll sets 0x4, and executeBindings consumes the bits
 * under the object's lock. Nothing is observed, so changes made inside a Station reach the views
 * only when it is set again or the binding is invalidated.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class ConfigStationContactLayoutBindingImpl extends ConfigStationContactLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, at index 5; the card and the four rows take indexes 0 to
        // 4.
        sViewsWithIds.put(R.id.station_info_title, 5);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfigStationContactLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the card, stationInfoSetting, stationWebsite, stationTos,
        // stationPrivacyPolicy and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfigStationContactLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the binding observes nothing. Index order is card 0,
        // stationInfoSetting 1, stationWebsite 2, stationTos 3, stationPrivacyPolicy 4 and title
        // 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.stationInfo.setTag(null);
        this.stationInfoSetting.setTag(null);
        this.stationPrivacyPolicy.setTag(null);
        this.stationTos.setTag(null);
        this.stationWebsite.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first pass sets both the tints and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so a full invalidation re-applies tints and
                // listeners together.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false and changes nothing; an object of the wrong type fails on
        // the cast.
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.aboutUsHandler == variableId) {
            setAboutUsHandler((com.melvolin.commotion.ui.config.AboutUsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Example: a new station sets 0x1, which matches 0x5 but not 0x6, so only the four
            // drawable tints are redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    public void setAboutUsHandler(@Nullable com.melvolin.commotion.ui.config.AboutUsHandler AboutUsHandler) {
        this.mAboutUsHandler = AboutUsHandler;
        synchronized(this) {
            // 0x2 matches only 0x6, so a new handler refreshes the four click listeners and leaves
            // the tints alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.aboutUsHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered here, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset in one locked step; a setter called during the pass sets
            // new bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stationGetTintColor = 0;
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.ui.config.AboutUsHandler aboutUsHandler = mAboutUsHandler;
        OnClickListenerImpl aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {




                // A null station leaves the tint at 0, and that 0 is still passed to every row's
                // tint adapter.
                if (station != null) {
                    // read station.getTintColor()
                    stationGetTintColor = station.getTintColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {




                // With a null handler all four locals stay null, so the rows below lose their
                // click listeners. Otherwise each cached listener is created on first use and
                // re-targeted at the new handler.
                if (aboutUsHandler != null) {
                    // read aboutUsHandler::onClickViewTOS
                    aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener).setValue(aboutUsHandler));
                    // read aboutUsHandler::onClickViewPrivacyPolicy
                    aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener).setValue(aboutUsHandler));
                    // read aboutUsHandler::onClickContactByPhone
                    aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener).setValue(aboutUsHandler));
                    // read aboutUsHandler::onClickVisitWebsite
                    aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = (((mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener == null) ? (mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener).setValue(aboutUsHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Rows pair with handler methods as follows: stationInfoSetting calls
            // onClickContactByPhone, stationPrivacyPolicy calls onClickViewPrivacyPolicy,
            // stationTos calls onClickViewTOS and stationWebsite calls onClickVisitWebsite.
            this.stationInfoSetting.setOnClickListener(aboutUsHandlerOnClickContactByPhoneAndroidViewViewOnClickListener);
            this.stationPrivacyPolicy.setOnClickListener(aboutUsHandlerOnClickViewPrivacyPolicyAndroidViewViewOnClickListener);
            this.stationTos.setOnClickListener(aboutUsHandlerOnClickViewTOSAndroidViewViewOnClickListener);
            this.stationWebsite.setOnClickListener(aboutUsHandlerOnClickVisitWebsiteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationInfoSetting, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationPrivacyPolicy, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationTos, stationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationWebsite, stationGetTintColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.config.AboutUsHandler value;
        /**
         * A null handler yields a null listener, so the row gets none and onClick is never reached
         * with a null value.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.config.AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having received a non-null handler; executeBindings only attaches
            // instances for which that holds.
            this.value.onClickViewTOS(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onClickViewPrivacyPolicy.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.config.AboutUsHandler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.config.AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickViewPrivacyPolicy(arg0); 
        }
    }
    /**
     * Follows the same pattern but forwards to onClickContactByPhone; it is attached to
     * stationInfoSetting.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.config.AboutUsHandler value;
        public OnClickListenerImpl2 setValue(com.melvolin.commotion.ui.config.AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContactByPhone(arg0); 
        }
    }
    /**
     * Follows the same pattern but forwards to onClickVisitWebsite; it is attached to
     * stationWebsite.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.config.AboutUsHandler value;
        public OnClickListenerImpl3 setValue(com.melvolin.commotion.ui.config.AboutUsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVisitWebsite(arg0); 
        }
    }
}
