/*
 * Declares the typed view fields and four bindable variables of the config activity layout, plus
 * static factories that inflate it or bind an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the versions that take one. Those versions create
 * the binding for R.layout.config_activity_layout. The setters for the four variables are
 * abstract, and each getter returns the matching protected field.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.config.AboutUsHandler;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.config.ConfigPrefsHandler;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ConfigActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * These three fields are nested bindings for included layouts, each kept as its own binding
   * object.
   */
  @NonNull
  public final ConfigAlarmLayoutBinding configAlarmLayout;

  @NonNull
  public final ConfigPreferencesLayoutBinding configPreferencesLayout;

  @NonNull
  public final ConfigStationContactLayoutBinding configStationContactLayout;

  @NonNull
  public final CollapsingToolbarLayout stationToolbarLayout;

  @NonNull
  public final TextView stationWebsite;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four bindable fields hold the current variables and stay null until they are assigned.
   */
  @Bindable
  protected ConfigViewModel mViewModel;

  @Bindable
  protected ConfigActivity.Handler mHandler;

  @Bindable
  protected AboutUsHandler mAboutUsHandler;

  @Bindable
  protected ConfigPrefsHandler mConfigPrefsHandler;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields; each view
   * argument is stored as given.
   */
  protected ConfigActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConfigAlarmLayoutBinding configAlarmLayout,
      ConfigPreferencesLayoutBinding configPreferencesLayout,
      ConfigStationContactLayoutBinding configStationContactLayout,
      CollapsingToolbarLayout stationToolbarLayout, TextView stationWebsite, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.configAlarmLayout = configAlarmLayout;
    this.configPreferencesLayout = configPreferencesLayout;
    this.configStationContactLayout = configStationContactLayout;
    this.stationToolbarLayout = stationToolbarLayout;
    this.stationWebsite = stationWebsite;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ConfigActivity.Handler handler);

  @Nullable
  public ConfigActivity.Handler getHandler() {
    return mHandler;
  }

  public abstract void setAboutUsHandler(@Nullable AboutUsHandler aboutUsHandler);

  @Nullable
  public AboutUsHandler getAboutUsHandler() {
    return mAboutUsHandler;
  }

  public abstract void setConfigPrefsHandler(@Nullable ConfigPrefsHandler configPrefsHandler);

  @Nullable
  public ConfigPrefsHandler getConfigPrefsHandler() {
    return mConfigPrefsHandler;
  }

  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the layout id selects which
    // binding is created.
    return ViewDataBinding.<ConfigActivityLayoutBinding>inflateInternal(inflater, R.layout.config_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfigActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached.
    return ViewDataBinding.<ConfigActivityLayoutBinding>inflateInternal(inflater, R.layout.config_activity_layout, null, false, component);
  }

  public static ConfigActivityLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from config_activity_layout.
    return (ConfigActivityLayoutBinding)bind(component, view, R.layout.config_activity_layout);
  }
}
