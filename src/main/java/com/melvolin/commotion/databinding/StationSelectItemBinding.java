/*
 * Declares the binding type for one row of the station_select_item layout: an ImageView, two
 * TextViews and two bindable variables, a Station to show and a StationSelectHandler to call.
 * Subclasses supply setStation and setHandler, which store into mStation and mHandler; the getters
 * only return those fields. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.station_select_item, and bind maps an inflated
 * view back to this type.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.stationselect.StationSelectHandler;

public abstract class StationSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  /**
   * Both variables are protected so the implementing subclass can write them. They stay null until
   * a setter runs.
   */
  @Bindable
  protected StationSelectHandler mHandler;

  @Bindable
  protected Station mStation;

  protected StationSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.textView5 = textView5;
  }

  /**
   * Implementations must store into mHandler so that getHandler sees the new value.
   */
  public abstract void setHandler(@Nullable StationSelectHandler handler);

  @Nullable
  public StationSelectHandler getHandler() {
    return mHandler;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @NonNull
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a component is given it is used in place of the default one, and root with attachToRoot
    // decides whether the row is added to a parent.
    return ViewDataBinding.<StationSelectItemBinding>inflateInternal(inflater, R.layout.station_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the row view comes back without a parent.
    return ViewDataBinding.<StationSelectItemBinding>inflateInternal(inflater, R.layout.station_select_item, null, false, component);
  }

  public static StationSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for the station_select_item layout.
    return (StationSelectItemBinding)bind(component, view, R.layout.station_select_item);
  }
}
