/*
 * Declares the typed binding for the config_preferences_layout resource. It holds the autoplay
 * checkbox, the section title and the enclosing card, plus the handler and view model that the
 * layout reads. Callers get an instance through inflate or bind, which pass this layout's id to
 * ViewDataBinding. They then supply the handler and view model through the abstract setters, which
 * a subclass implements to schedule a rebind.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.config.ConfigPrefsHandler;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ConfigPreferencesLayoutBinding extends ViewDataBinding {
  /**
   * Final, and set once in the constructor from the mapped views. Its checked state and tint are
   * applied by the binding pass in the subclass, not by callers.
   */
  @NonNull
  public final CheckBox autoplayAudioSetting;

  @NonNull
  public final TextView preferencesSettingTitle;

  @NonNull
  public final MaterialCardView profileSettingsView;

  /**
   * Protected so the subclass setter can store the value. The getter returns whatever was last
   * set, or null before any set.
   */
  @Bindable
  protected ConfigPrefsHandler mHandler;

  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * Takes views already found in the inflated hierarchy. _localFieldCount tells the superclass how
   * many observed fields it tracks for this binding.
   */
  protected ConfigPreferencesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoplayAudioSetting, TextView preferencesSettingTitle,
      MaterialCardView profileSettingsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoplayAudioSetting = autoplayAudioSetting;
    this.preferencesSettingTitle = preferencesSettingTitle;
    this.profileSettingsView = profileSettingsView;
  }

  /**
   * Implemented by the subclass, which stores the handler and marks it dirty so the next binding
   * pass re-applies it.
   */
  public abstract void setHandler(@Nullable ConfigPrefsHandler handler);

  @Nullable
  public ConfigPrefsHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigPreferencesLayoutBinding>inflateInternal(inflater, R.layout.config_preferences_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigPreferencesLayoutBinding>inflateInternal(inflater, R.layout.config_preferences_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from config_preferences_layout rather than inflating a
   * new one.
   */
  public static ConfigPreferencesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigPreferencesLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ConfigPreferencesLayoutBinding)bind(component, view, R.layout.config_preferences_layout);
  }
}
