/*
 * Concrete alarm-row binding. Each of the three setters stores its value, sets one dirty bit and
 * requests a rebind. executeBindings reads and clears the bits and updates only the views whose
 * inputs changed: tints from the station, text from the alarm, and the remove icon's click
 * listener on full invalidation. A click on the remove icon goes through mCallback21 to
 * _internalCallbackOnClick, which passes the current alarm to the handler's onRemoveAlarm. No
 * fields are observed, so onFieldChange returns false.
 */
package com.melvolin.commotion.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melvolin.commotion.BR;

public class ConfigAlarmItemBindingImpl extends ConfigAlarmItemBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // With no includes and no id-only views, mapBindings locates the views from their binding
        // tags alone.
        sIncludes = null;
    }

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Created once in the constructor with source id 1 and reused on every pass. It forwards
     * clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    private long mDirtyFlags = -1L;

    public ConfigAlarmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: the root in 0, the text in 1 and the remove icon in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConfigAlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileAlarmItemRemove.setTag(null);
        this.profileAlarmItemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. The masks 0x9 and 0xc both contain it, so
                // every view block runs on the next pass.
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
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.config.ConfigActivity.Handler) variable);
        }
        else if (BR.alarm == variableId) {
            setAlarm((com.melvolin.commotion.model.Alarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No executeBindings mask tests 0x2. The handler is read when a click happens, so a
            // new handler needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setAlarm(@Nullable com.melvolin.commotion.model.Alarm Alarm) {
        this.mAlarm = Alarm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.alarm);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        // Stays 0 when the station is null, so the tint adapters then receive 0.
        int stationTintColor = 0;
        com.melvolin.commotion.ui.config.ConfigActivity.Handler aHandler = mHandler;
        com.melvolin.commotion.model.Alarm alarm = mAlarm;

        // 0x9 means the station (0x1) changed or the whole binding was invalidated (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read station.tintColor
                    stationTintColor = station.getTintColor();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object never changes, so it is installed only on full invalidation.
            this.profileAlarmItemRemove.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.setImageViewTint(this.profileAlarmItemRemove, stationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setTextDrawableTint(this.profileAlarmItemText, stationTintColor);
        }
        // 0xc means the alarm (0x4) changed or full invalidation. alarmToString receives the alarm
        // even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAlarmItemText, com.melvolin.commotion.ui.shared.BindingAdapters.alarmToString(alarm));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.melvolin.commotion.ui.config.ConfigActivity.Handler aHandler = mHandler;
        com.melvolin.commotion.model.Alarm alarm = mAlarm;
        boolean handlerJavaLangObjectNull = false;



        // There is only one callback id, so sourceId is not checked. A null handler makes the
        // click do nothing, and a null alarm is passed as it is.
        handlerJavaLangObjectNull = (aHandler) != (null);
        if (handlerJavaLangObjectNull) {



            aHandler.onRemoveAlarm(alarm);
        }
    }
}
