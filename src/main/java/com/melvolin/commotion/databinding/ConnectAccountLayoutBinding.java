/*
 * Holds typed references to the six views of the connect-account layout, plus a bindable
 * view-model slot, for code that drives that screen. The static inflate and bind methods all end
 * in ViewDataBinding, which builds the concrete binding for R.layout.connect_account_layout from a
 * new or existing view tree. Subclasses must supply setViewModel, while getViewModel reads the
 * shared protected field.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel;

public abstract class ConnectAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout facebookButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout twitterButton;

  @Bindable
  protected ConnectAccountViewModel mViewModel;

  /**
   * The view arguments arrive already located in the inflated tree. _localFieldCount is how many
   * observable fields the base class tracks for this binding.
   */
  protected ConnectAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout facebookButton, ImageView imageView2, ImageView imageView4,
      TextView textView4, TextView textView6, ConstraintLayout twitterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.twitterButton = twitterButton;
  }

  public abstract void setViewModel(@Nullable ConnectAccountViewModel viewModel);

  @Nullable
  public ConnectAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ConnectAccountLayoutBinding>inflateInternal(inflater, R.layout.connect_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root view is created without layout params from
    // any parent.
    return ViewDataBinding.<ConnectAccountLayoutBinding>inflateInternal(inflater, R.layout.connect_account_layout, null, false, component);
  }

  public static ConnectAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from connect_account_layout. Binding a view from
    // another layout gives a different binding class.
    return (ConnectAccountLayoutBinding)bind(component, view, R.layout.connect_account_layout);
  }
}
