/*
 * Declares the binding type for the station_select layout, exposing its RecyclerView as a final
 * field and offering static inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.station_select, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). bind casts the binding found for an
 * already inflated view.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;

public abstract class StationSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView stationSelectRecyclerView;

  protected StationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView stationSelectRecyclerView) {
    // The local field count comes from the implementing class, which knows how many observables it
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.stationSelectRecyclerView = stationSelectRecyclerView;
  }

  @NonNull
  public static StationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StationSelectBinding>inflateInternal(inflater, R.layout.station_select, root, attachToRoot, component);
  }

  @NonNull
  public static StationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StationSelectBinding>inflateInternal(inflater, R.layout.station_select, null, false, component);
  }

  public static StationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for the station_select layout.
    return (StationSelectBinding)bind(component, view, R.layout.station_select);
  }
}
