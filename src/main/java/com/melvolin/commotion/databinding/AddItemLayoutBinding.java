/*
 * Declares the binding API for the add-item layout. It holds protected bindable fields for a
 * message, a station and an OnAddItemHandler, with abstract setters that a concrete subclass
 * implements and plain getters. Static factories either inflate add_item_layout or bind a view
 * that already exists.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;

public abstract class AddItemLayoutBinding extends ViewDataBinding {

    /**
     * The getters return these fields directly; the subclass setters assign them.
     */
    @Bindable
    protected String mMessage;

    @Bindable
    protected Station mStation;

    @Bindable
    protected OnAddItemHandler mHandler;

    protected AddItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super( _bindingComponent, _root, _localFieldCount);
    }

    /**
     * The setters are abstract so the implementation can also mark its dirty bits and schedule a
     * rebind.
     */
    public abstract void setMessage(@Nullable String Message);
    public abstract void setStation(@Nullable Station Station);

    public String getMessage() {
        return mMessage;
    }

    public Station getStation() {
        return mStation;
    }
    public abstract void setHandler(@Nullable OnAddItemHandler Handler);


    public OnAddItemHandler getHandler() {
        return mHandler;
    }



    @NonNull
    public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddItemLayoutBinding>inflateInternal(inflater, R.layout.add_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view is not attached and no parent layout params
        // are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddItemLayoutBinding>inflateInternal(inflater, R.layout.add_item_layout, null, false, component);
    }
    @NonNull
    public static AddItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from add_item_layout; the result of the base bind is cast to this
        // type.
        return (AddItemLayoutBinding)bind(component, view, R.layout.add_item_layout);
    }
}
