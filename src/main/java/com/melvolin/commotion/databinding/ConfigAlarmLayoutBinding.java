/*
 * Abstract binding for the alarm card. It exposes the alarm RecyclerView and a header text view
 * and holds hasAlarms, station and handler values whose setters a subclass supplies. The
 * configuration screen binding includes this layout and pushes the station, hasAlarms and handler
 * into it from its own executeBindings. Static inflate and bind helpers create the binding from
 * R.layout.config_alarm_layout, and the overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class ConfigAlarmLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView profileAlarmRecyclerView;
    @NonNull
    public final android.widget.TextView textView3;
  @Bindable
  protected java.lang.Boolean mHasAlarms;
  @Bindable
  protected com.melvolin.commotion.model.Station mStation;
  @Bindable
  protected com.melvolin.commotion.ui.config.ConfigActivity.Handler mHandler;

  /**
   * _localFieldCount is the subclass's count of observed fields. The views come from its mapped
   * bindings array.
   */
  protected ConfigAlarmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView profileAlarmRecyclerView,
      android.widget.TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAlarmRecyclerView = profileAlarmRecyclerView;
    this.textView3 = textView3;
  }

  public abstract void setHasAlarms(@Nullable java.lang.Boolean HasAlarms);

  @Nullable
  public java.lang.Boolean getHasAlarms() {
    return mHasAlarms;
  }

  public abstract void setStation(@Nullable com.melvolin.commotion.model.Station Station);

  @Nullable
  public com.melvolin.commotion.model.Station getStation() {
    return mStation;
  }

  public abstract void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler);

  @Nullable
  public com.melvolin.commotion.ui.config.ConfigActivity.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root, which otherwise only
    // supplies layout parameters.
    return ViewDataBinding.<ConfigAlarmLayoutBinding>inflateInternal(inflater, R.layout.config_alarm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view itself.
    return ViewDataBinding.<ConfigAlarmLayoutBinding>inflateInternal(inflater, R.layout.config_alarm_layout, null, false, component);
  }

  public static ConfigAlarmLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigAlarmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from config_alarm_layout; the cast assumes that layout.
    return (ConfigAlarmLayoutBinding)bind(component, view, R.layout.config_alarm_layout);
  }
}
