/*
 * Exposes the EULA screen's accept button, confirmation checkbox and scroll view, plus a bindable
 * EulaViewModel slot. The static inflate and bind methods hand off to ViewDataBinding, which
 * creates the concrete binding for R.layout.eula_fragment_layout. The subclass implements
 * setViewModel, and getViewModel returns the shared protected field.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.eula.EulaViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class EulaFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialCheckBox confirmationCheckbox;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected EulaViewModel mViewModel;

  /**
   * The views are passed in already found in the inflated tree. _localFieldCount sets how many
   * observed LiveData slots the base keeps.
   */
  protected EulaFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, MaterialCheckBox confirmationCheckbox, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.confirmationCheckbox = confirmationCheckbox;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable EulaViewModel viewModel);

  @Nullable
  public EulaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EulaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EulaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates eula_fragment_layout into root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<EulaFragmentLayoutBinding>inflateInternal(inflater, R.layout.eula_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EulaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EulaFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<EulaFragmentLayoutBinding>inflateInternal(inflater, R.layout.eula_fragment_layout, null, false, component);
  }

  public static EulaFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EulaFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from eula_fragment_layout.
    return (EulaFragmentLayoutBinding)bind(component, view, R.layout.eula_fragment_layout);
  }
}
