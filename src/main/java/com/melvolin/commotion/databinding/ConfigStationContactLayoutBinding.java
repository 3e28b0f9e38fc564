/*
 * Declares the typed binding for config_station_contact_layout: a card holding stationInfoSetting,
 * stationWebsite, stationTos, stationPrivacyPolicy and a title, driven by a Station and an
 * AboutUsHandler. Instances come from the inflate or bind factories, which pass this layout's
 * resource id to ViewDataBinding. Callers then supply the station and handler through abstract
 * setters, whose subclass schedules the rebind.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.config.AboutUsHandler;
import com.google.android.material.card.MaterialCardView;

public abstract class ConfigStationContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView stationInfo;

  /**
   * A final view handed in by the subclass constructor. The four clickable rows are
   * stationInfoSetting, stationWebsite, stationTos and stationPrivacyPolicy; stationInfoTitle
   * receives no binding.
   */
  @NonNull
  public final TextView stationInfoSetting;

  @NonNull
  public final TextView stationInfoTitle;

  @NonNull
  public final TextView stationPrivacyPolicy;

  @NonNull
  public final TextView stationTos;

  @NonNull
  public final TextView stationWebsite;

  /**
   * Holds the last value passed to its setter, so the matching getter returns null until a value
   * is set.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected AboutUsHandler mAboutUsHandler;

  /**
   * _localFieldCount tells the superclass how many observed fields to track; the subclass passes
   * 0.
   */
  protected ConfigStationContactLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView stationInfo, TextView stationInfoSetting,
      TextView stationInfoTitle, TextView stationPrivacyPolicy, TextView stationTos,
      TextView stationWebsite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationInfo = stationInfo;
    this.stationInfoSetting = stationInfoSetting;
    this.stationInfoTitle = stationInfoTitle;
    this.stationPrivacyPolicy = stationPrivacyPolicy;
    this.stationTos = stationTos;
    this.stationWebsite = stationWebsite;
  }

  /**
   * Implemented by the subclass, which records the station and schedules a rebind of the row
   * tints.
   */
  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  /**
   * Implemented by the subclass, which records the handler and schedules a rebind of the four
   * click listeners.
   */
  public abstract void setAboutUsHandler(@Nullable AboutUsHandler aboutUsHandler);

  @Nullable
  public AboutUsHandler getAboutUsHandler() {
    return mAboutUsHandler;
  }

  /**
   * Default-component variant. With attachToRoot false, the parent only provides layout
   * parameters.
   */
  @NonNull
  public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigStationContactLayoutBinding>inflateInternal(inflater, R.layout.config_station_contact_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  @Deprecated
  public static ConfigStationContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigStationContactLayoutBinding>inflateInternal(inflater, R.layout.config_station_contact_layout, null, false, component);
  }

  /**
   * Wraps an already inflated config_station_contact_layout view instead of creating one.
   */
  public static ConfigStationContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigStationContactLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConfigStationContactLayoutBinding)bind(component, view, R.layout.config_station_contact_layout);
  }
}
