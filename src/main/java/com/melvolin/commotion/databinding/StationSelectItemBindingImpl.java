/*
 * Fills a station row from a Station object and routes clicks on the row to a
 * StationSelectHandler. Setting the station marks bit 0x1 and schedules a rebind, after which
 * executeBindings copies the icon, title and tagline into the image and the two text views. The
 * click listener and outline clipping are set on the full-invalidate bit only. Clicks arrive at
 * _internalCallbackOnClick through the OnClickListener made in the constructor, which reads the
 * current handler and station at click time. No LiveData is observed, so only the two setters and
 * invalidateAll mark the row dirty.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.melvolin.commotion.BR;

public class StationSelectItemBindingImpl extends StationSelectItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because all four views carry bindings, so none needs an id mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public StationSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StationSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing is observed. Slot 0 is the ConstraintLayout root,
        // and slots 1 to 3 are the image and the two texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both the 0x5 and 0x4 masks, so a full pass reloads the text and
                // image and also reattaches the listener and clipping.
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
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.stationselect.StationSelectHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.melvolin.commotion.ui.stationselect.StationSelectHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new handler changes no view; the click
            // path reads mHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no LiveData or observable field is registered.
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
        com.melvolin.commotion.ui.stationselect.StationSelectHandler handler = mHandler;
        java.lang.String stationIconString = null;
        java.lang.String stationTaglineString = null;
        java.lang.String stationTitleString = null;

        // A null station leaves all three strings null, and they are still passed to the adapters
        // below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (station != null) {
                    // read station.stationIcon
                    stationIconString = station.stationIcon;
                    // read station.title
                    stationTitleString = station.title;
                    // read station.tagline
                    stationTaglineString = station.tagline;
                }
        }
        // Only the full-invalidate bit reaches here, so the listener and clipping are set on the
        // first pass and after invalidateAll, not on each station change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.setClipToOutline(this.imageView, true);
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The cast gives the null literal the Drawable type that the adapter's third parameter
            // expects.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageView, stationIconString, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stationTitleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, stationTaglineString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields when the click fires, so the latest setStation and setHandler values
        // are used. With no handler the click does nothing, while a null station is passed on as
        // it is.
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.ui.stationselect.StationSelectHandler handler = mHandler;
        if (handler != null) {
            handler.onStationSelect(station);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
