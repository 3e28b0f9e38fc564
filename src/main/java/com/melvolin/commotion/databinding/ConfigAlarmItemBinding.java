/*
 * Abstract binding for a single alarm row. It exposes the remove icon and text views as fields and
 * holds three bindable values (station, alarm, handler) with getters, leaving the setters to a
 * subclass. Static inflate helpers create a new view from R.layout.config_alarm_item, and bind
 * helpers wrap an existing one. The overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class ConfigAlarmItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView profileAlarmItemRemove;
    @NonNull
    public final android.widget.TextView profileAlarmItemText;
  @Bindable
  protected com.melvolin.commotion.model.Station mStation;
  @Bindable
  protected com.melvolin.commotion.model.Alarm mAlarm;
  @Bindable
  protected com.melvolin.commotion.ui.config.ConfigActivity.Handler mHandler;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The two views are taken
   * from the subclass's mapped bindings array.
   */
  protected ConfigAlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView profileAlarmItemRemove, android.widget.TextView profileAlarmItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAlarmItemRemove = profileAlarmItemRemove;
    this.profileAlarmItemText = profileAlarmItemText;
  }

  public abstract void setStation(@Nullable com.melvolin.commotion.model.Station Station);

  @Nullable
  public com.melvolin.commotion.model.Station getStation() {
    return mStation;
  }

  public abstract void setAlarm(@Nullable com.melvolin.commotion.model.Alarm Alarm);

  @Nullable
  public com.melvolin.commotion.model.Alarm getAlarm() {
    return mAlarm;
  }

  public abstract void setHandler(@Nullable com.melvolin.commotion.ui.config.ConfigActivity.Handler Handler);

  @Nullable
  public com.melvolin.commotion.ui.config.ConfigActivity.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated row is
    // added to it.
    return ViewDataBinding.<ConfigAlarmItemBinding>inflateInternal(inflater, R.layout.config_alarm_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned view
    // itself.
    return ViewDataBinding.<ConfigAlarmItemBinding>inflateInternal(inflater, R.layout.config_alarm_item, null, false, component);
  }

  public static ConfigAlarmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigAlarmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from config_alarm_item. The cast assumes the view really comes
    // from that layout.
    return (ConfigAlarmItemBinding)bind(component, view, R.layout.config_alarm_item);
  }
}
