/*
 * Declares what the rate_dialog layout exposes: five public final views that the subclass
 * constructor supplies, a RateDialogHandlers and RateDialogViewModel pair that subclasses accept
 * through abstract setters, and static inflate and bind factories. The overloads without a
 * component fall back to DataBindingUtil's default component and then take the same inflation
 * path. bind resolves a view that is already inflated instead of inflating a new one.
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
import com.melvolin.commotion.ui.rating.RateDialogHandlers;
import com.melvolin.commotion.ui.rating.RateDialogViewModel;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
public abstract class RateDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView ratingRationaleTextView;

  @NonNull
  public final TextView ratingTitleTextView;

  @NonNull
  public final CheckBox reminderCheckBox;

  /**
   * setHandler in the subclass writes this and also schedules a rebind; getHandler only returns
   * the current value, which may be null.
   */
  @Bindable
  protected RateDialogHandlers mHandler;

  @Bindable
  protected RateDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already resolved from the inflated layout and are stored as given.
   */
  protected RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton continueButton, TextView ratingRationaleTextView,
      TextView ratingTitleTextView, CheckBox reminderCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.ratingRationaleTextView = ratingRationaleTextView;
    this.ratingTitleTextView = ratingTitleTextView;
    this.reminderCheckBox = reminderCheckBox;
  }

  public abstract void setHandler(@Nullable RateDialogHandlers handler);

  @Nullable
  public RateDialogHandlers getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable RateDialogViewModel viewModel);

  @Nullable
  public RateDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.rate_dialog and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, null, false, component);
  }

  public static RateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from rate_dialog, because ViewDataBinding.bind looks
    // up the binding by that layout id.
    return (RateDialogBinding)bind(component, view, R.layout.rate_dialog);
  }
}
