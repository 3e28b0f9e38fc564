/*
 * Concrete binding for the dismissable ad item. Each setter stores its variable, sets its own bit
 * in mDirtyFlags and requests a rebind. executeBindings then reads and clears the flags under a
 * lock and updates only the views whose inputs changed. Station drives the dismiss-button tint,
 * the handler drives the dismiss-button listener, and the item fills title, body and image. Clicks
 * on the inner container go through a numbered callback that reads the current handler and item at
 * click time.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.AdItemHandler;

public class AdItemDismissableLayoutBindingImpl extends AdItemDismissableLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are reached by id; slots 0 to 5 are the views the constructor untags below
        // and the bind pass writes to.
        sViewsWithIds.put(R.id.promoted_text_view, 6);
        sViewsWithIds.put(R.id.materialCardView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private OnClickListenerImpl mHandlerOnClickDismissAndroidViewViewOnClickListener;

    public AdItemDismissableLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdItemDismissableLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears each bound view's tag once the views are mapped, then setRootTag links the root
        // to this binding.
        this.adItemBody.setTag(null);
        this.adItemImage.setTag(null);
        this.adItemTitle.setTag(null);
        this.dismissButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // The callback exists before invalidateAll, so the first bind pass can attach it to
        // mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, a bit no setter uses, which every mask in executeBindings
                // includes so the first pass writes every view.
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
        // Checks station, handler, item in turn; an unknown id returns false, and a value of the
        // wrong type throws ClassCastException from the cast.
        if (BR.station == variableId) {
            setStation((Station) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((AdItemHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Flag 0; the masks 0x9 in executeBindings pick it up, so only the tint is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        // Only schedules the pass; views change when executeBindings runs, not inside this setter.
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable AdItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step, so a setter called during the pass sets fresh
            // bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataContent = null;
        java.lang.String itemDataTitle = null;
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.ui.shared.AdItemHandler handler = mHandler;
        com.melvolin.commotion.model.Item item = mItem;
        // Defaults for null inputs: tint 0, null texts and a null listener.
        int stationTintColor = 0;
        com.melvolin.commotion.model.stream.Ad itemData = null;
        android.view.View.OnClickListener handlerOnClickDismissAndroidViewViewOnClickListener = null;

        // 0x9 is station or full rebind; for example after setItem alone dirtyFlags is 0x4, so 0x4
        // & 0x9 is 0 and the tint is left alone while both 0xc blocks run.
        if ((dirtyFlags & 0x9L) != 0) {


                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.getTintColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // Reuses the cached OnClickListenerImpl, creating it on first use; setValue
                // returns it carrying the new handler, and with a null handler this block is
                // skipped so the button's listener is set to null.
                if (handler != null) {
                    // read handler::onClickDismiss
                    handlerOnClickDismissAndroidViewViewOnClickListener = (((mHandlerOnClickDismissAndroidViewViewOnClickListener == null) ? (mHandlerOnClickDismissAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickDismissAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // The cast requires item.data to be an Ad or null; any other type throws
                // ClassCastException here.
                if (item != null) {
                    // read item.data
                    itemData = (com.melvolin.commotion.model.stream.Ad) item.data;
                }


                // With a null item or null data both texts stay null and are passed to setText as
                // null.
                if (itemData != null) {
                    // read item.data.content
                    itemDataContent = itemData.content;
                    // read item.data.title
                    itemDataTitle = itemData.title;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemBody, itemDataContent);
            // Receives the whole item, which may be null.
            com.melvolin.commotion.ui.shared.AdItemBindingAdapters.loadAdImage(this.adItemImage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemTitle, itemDataTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs on handler changes and full rebinds (0xa), so a new handler replaces the
            // dismiss listener immediately.
            this.dismissButton.setOnClickListener(handlerOnClickDismissAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.dismissButton, stationTintColor);
        }
        // Only on a full rebind, because mCallback5 never changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set only from a non-null handler in executeBindings, which lets onClick call it without
         * a null check.
         */
        private com.melvolin.commotion.ui.shared.AdItemHandler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.shared.AdItemHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDismiss(arg0); 
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Reads mHandler and mItem when the click happens, so it reports the current item; with no
     * handler the click is ignored, and sourceId is not checked since only callback 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.melvolin.commotion.ui.shared.AdItemHandler handler = mHandler;
        com.melvolin.commotion.model.Item item = mItem;
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClickAdItem(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
