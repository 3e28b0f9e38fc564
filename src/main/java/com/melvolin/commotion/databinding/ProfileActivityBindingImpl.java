/*
 * Binds the profile layout. It tints the drawables of three text rows with the station's tint
 * color, shows the user identifier in textView13, and routes clicks on two rows to the handler.
 * Each setter sets its own dirty bit (station 0x1, handler 0x2, userIdentifier 0x4) and requests a
 * rebind. executeBindings takes and clears the bits and updates only the views whose mask shares a
 * set bit; 0x8 from invalidateAll is part of every mask. No observable fields are tracked, so
 * changes inside a Station object show only after setStation is called again.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class ProfileActivityBindingImpl extends ProfileActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 5 to 8; slots 1 to 4 hold the bound text views, which are found
        // by their tags.
        sViewsWithIds.put(R.id.profile_accounts_view, 5);
        sViewsWithIds.put(R.id.account_recycler_view, 6);
        sViewsWithIds.put(R.id.materialCardView2, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnClickViewHistoryAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOnClickViewBlockedUsersAndroidViewViewOnClickListener;

    public ProfileActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root at 0, four text views at 1 to 4, and four id-only views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // blockedUserEntry comes from slot 2 but is the second view argument.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.blockedUserEntry.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stationInfoSetting.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces pending bits with the full-refresh bit 0x8, which every mask
                // in executeBindings includes.
                mDirtyFlags = 0x8L;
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
        // station
        if (BR.station == variableId) {
            // A value of another type under BR.station fails here with a ClassCastException.
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        // handler
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.profile.ProfileActivity.Handler) variable);
        }
        // userIdentifier
        else if (BR.userIdentifier == variableId) {
            setUserIdentifier((java.lang.String) variable);
        }
        else {
            // Returns false for ids that are not variables of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Bit 0x1 re-runs only the tint step, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.melvolin.commotion.ui.profile.ProfileActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 re-runs only the click-listener step, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setUserIdentifier(@Nullable java.lang.String UserIdentifier) {
        this.mUserIdentifier = UserIdentifier;
        synchronized(this) {
            // Bit 0x4 re-runs only the text step for textView13, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userIdentifier);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to, so no field change ever
        // dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.ui.profile.ProfileActivity.Handler handler = mHandler;
        // 0 is the tint used when the station is null, and it is still passed to
        // setTextDrawableTint.
        int stationTintColor = 0;
        java.lang.String userIdentifier = mUserIdentifier;
        android.view.View.OnClickListener handlerOnClickViewHistoryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnClickViewBlockedUsersAndroidViewViewOnClickListener = null;

        // 0x9 is station plus full refresh. For example, setUserIdentifier alone leaves 0x4, and
        // 0x4 & 0x9 = 0, so the tints are left as they are.
        if ((dirtyFlags & 0x9L) != 0) {


                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.getTintColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read handler != null
            boolean handlerJavaLangObjectNull = false;



            // When the handler is null, both listener locals stay null and are passed as such
            // below.
            handlerJavaLangObjectNull = (handler) != (null);
            // Each listener object is created on first use and kept in a field. Later rebinds only
            // point it at the current handler through setValue, which returns the same object for
            // a non-null handler.
            if (handlerJavaLangObjectNull) {




                // read handler::onClickViewHistory
                handlerOnClickViewHistoryAndroidViewViewOnClickListener = (((mHandlerOnClickViewHistoryAndroidViewViewOnClickListener == null) ? (mHandlerOnClickViewHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickViewHistoryAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onClickViewBlockedUsers
                handlerOnClickViewBlockedUsersAndroidViewViewOnClickListener = (((mHandlerOnClickViewBlockedUsersAndroidViewViewOnClickListener == null) ? (mHandlerOnClickViewBlockedUsersAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickViewBlockedUsersAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // a null handler clears the listeners
            this.blockedUserEntry.setOnClickListener(handlerOnClickViewBlockedUsersAndroidViewViewOnClickListener);
            // stationInfoSetting gets the history listener, while blockedUserEntry gets the
            // blocked-users listener.
            this.stationInfoSetting.setOnClickListener(handlerOnClickViewHistoryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All three rows receive the same tint value.
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.blockedUserEntry, stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.stationInfoSetting, stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.textView12, stationTintColor);
        }
        // 0xc is userIdentifier plus full refresh; a null identifier is passed to setText as is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, userIdentifier);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; it is replaced on each rebind that has a non-null
         * handler.
         */
        private com.melvolin.commotion.ui.profile.ProfileActivity.Handler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.profile.ProfileActivity.Handler value) {
            this.value = value;
            // Returning null for a null handler gives the caller no listener, rather than one
            // whose onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickViewHistory on the handler most recently given
            // to setValue.
            this.value.onClickViewHistory(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards to onClickViewBlockedUsers.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.profile.ProfileActivity.Handler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.profile.ProfileActivity.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickViewBlockedUsers on the last handler given to
            // setValue.
            this.value.onClickViewBlockedUsers(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): userIdentifier
        flag 3 (0x8L): null
    flag mapping end*/
}
