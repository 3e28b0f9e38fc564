/*
 * Implements the subscription row binding. Each setter records which variable changed as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads the flags once, clears them, and
 * pushes only the affected values into the views. Subscription changes drive the check box state
 * and both texts, station changes drive the check box tint, and the full pass also installs the
 * click listener. A click on the check box goes through clickCallback to _internalCallbackOnClick,
 * which hands the view and the current subscription to the handler if one is set.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melvolin.commotion.BR;

public class SubscriptionListItemBindingImpl extends SubscriptionListItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public SubscriptionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root layout, 1 the check box, 2 the title
        // and 3 the description. The slots are read at these indices in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The layout's binding tags only serve to locate views during mapBindings, so they are
        // cleared once the views are held.
        this.checkBox.setTag(null);
        this.descriptionTextView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Flag 0x8 alone forces every block in
                // executeBindings, because each mask tested there (0x9, 0xa, 0x8) includes 0x8.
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
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails its cast.
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.subscription == variableId) {
            setSubscription((com.melvolin.commotion.model.Subscription) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Bit 0x1 is seen only by the tint blocks, which use mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    public void setSubscription(@Nullable com.melvolin.commotion.model.Subscription Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // Bit 0x2 falls within mask 0xa, which covers the check state and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subscription);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings. The handler is read only at click time,
            // so a new handler needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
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
            // The flags are copied and cleared under the lock, so a setter running during binding
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stationTintColor = 0;
        com.melvolin.commotion.model.Station station = mStation;
        java.lang.String subscriptionDescription = null;
        com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler handler = mHandler;
        com.melvolin.commotion.model.Subscription subscription = mSubscription;
        boolean subscriptionSubscribed = false;
        java.lang.String subscriptionName = null;

        // Tint is read when the station changed (0x1) or on the full pass (0x8). A null station
        // leaves stationTintColor at 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read Station.tintColor
                    stationTintColor = station.getTintColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null subscription leaves the box unchecked and both texts null.
                if (subscription != null) {
                    // read Subscription.description
                    subscriptionDescription = subscription.description;
                    // read Subscription.subscribed
                    subscriptionSubscribed = subscription.subscribed;
                    // read Subscription.name
                    subscriptionName = subscription.name;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, subscriptionSubscribed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, subscriptionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, subscriptionName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on the full pass. The callback reads handler and
            // subscription when the click happens, so it never needs setting again.
            this.checkBox.setOnClickListener(clickCallback);
        }
        // Below API 21 the tint step is skipped and the check box keeps its default tint.
        if ((dirtyFlags & 0x9L) != 0) {
            // button tint needs API 21

                if (getBuildSdkInt() >= 21) {
                    android.content.res.ColorStateList colorStateList = com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor);
                    this.checkBox.setButtonTintList(colorStateList);
                }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerNotNull = false;
        com.melvolin.commotion.ui.subscription.SubscriptionActivity.Handler handler = mHandler;
        com.melvolin.commotion.model.Subscription subscription = mSubscription;



        // Fields are copied into locals first; with no handler set, the click is ignored.
        handlerNotNull = (handler) != (null);
        if (handlerNotNull) {




            // The subscription passed on may be null if none was ever set.
            handler.onToggleSubscription(callbackArg_0, subscription);
        }
    }
    /**
     * All ones keeps the binding pending until the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): subscription
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
