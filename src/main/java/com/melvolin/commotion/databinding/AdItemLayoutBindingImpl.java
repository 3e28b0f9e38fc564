/*
 * Binds an advertisement list row. It copies the title and content of the Ad held in an Item's
 * data into two text views, loads the image through a binding adapter, and forwards clicks on the
 * inner layout to an ItemHandler. Setters record each change as a bit in a dirty mask, under the
 * object's lock, and then request a rebind. executeBindings later snapshots and clears that mask
 * and updates only the views whose bits are set. The bits are 0x2 for the handler, 0x4 for the
 * item and 0x10 for a full refresh.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class AdItemLayoutBindingImpl extends AdItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the two views without binding expressions are found
        // by id, at array slots 5 and 6, after the tagged views in slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promoted_text_view, 5);
        sViewsWithIds.put(R.id.materialCardView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public AdItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the highest index used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Views found through their binding tags get that tag reset to null once they have been
        // captured.
        this.adItemBody.setTag(null);
        this.adItemImage.setTag(null);
        this.adItemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to set every view and to attach the click listener. The
        // mask starts at -1, so pending bindings are reported even before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the mask rather than ORing into it, because 0x10 alone matches every update
        // step in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the handler bit, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout. Each cast throws ClassCastException if the object has the wrong
        // type.
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
        }
        else if (BR.showTimestamp == variableId) {
            setShowTimestamp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings never
     * reads it.
     */
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
    }
    /**
     * The handler bit 0x2 matches none of the masks in executeBindings. The click callback reads
     * mHandler when the click happens, so a new handler takes effect without a rebind.
     */
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Example: after setItem alone the mask is 0x4. Since 0x4 & 0x14 is nonzero, both texts and
     * the image are rebound, while the listener step (0x10) is skipped.
     */
    public void setItem(@Nullable com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the value, like setStation: it sets no dirty bit and nothing in executeBindings
     * reads it.
     */
    public void setShowTimestamp(@Nullable java.lang.Boolean ShowTimestamp) {
        this.mShowTimestamp = ShowTimestamp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside an Item show up only after setItem
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that races with this pass keeps
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        java.lang.String itemTitle = null;
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        com.melvolin.commotion.model.Item item = mItem;
        java.lang.Object itemData = null;
        com.melvolin.commotion.model.stream.Ad dataAd = null;

        if ((dirtyFlags & 0x14L) != 0) {



                // A null item, null data, or a null title or content leaves the strings null, and
                // the text views are then set to null.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                // When data is non-null it must be an Ad; any other type makes this cast throw
                // ClassCastException.
                if (itemData != null) {
                    // read (Ad) item.data
                    dataAd = (com.melvolin.commotion.model.stream.Ad) itemData;
                }
                if (dataAd != null) {
                    // read item.data.title
                    itemTitle = dataAd.title;
                    // read item.data.content
                    itemContent = dataAd.content;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemBody, itemContent);
            // The image adapter receives the whole item, which may be null.
            com.melvolin.commotion.ui.shared.AdItemBindingAdapters.loadAdImage(this.adItemImage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adItemTitle, itemTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh, because it does not depend on which
            // handler is set.
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    /**
     * Fields are read into locals at click time. With no handler the click is ignored, and a null
     * item is passed through unchanged. sourceId is not checked because this layout has one
     * callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        // item
        com.melvolin.commotion.model.Item item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClickStreamAd(callbackArg_0, item);
        }
    }
}
