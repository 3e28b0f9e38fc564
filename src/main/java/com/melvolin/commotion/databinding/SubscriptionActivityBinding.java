/*
 * Declares the binding type for the subscription_activity layout, exposing its collapsing toolbar
 * layout, app bar, RecyclerView and Toolbar as final fields. It holds two bindable variables, a
 * SubscriptionViewModel and a RetryHandler, whose setters subclasses implement and whose getters
 * return the stored fields. The static inflate overloads inflate R.layout.subscription_activity
 * through ViewDataBinding.inflateInternal, using DataBindingUtil.getDefaultComponent() when no
 * component is given, and bind wraps an already inflated view.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.RetryHandler;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class SubscriptionActivityBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout stationToolbarLayout;

  @NonNull
  public final AppBarLayout subAppBarLayout;

  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SubscriptionViewModel mViewModel;

  @Bindable
  protected RetryHandler mHandler;

  /**
   * The view arguments must come in this order; an implementing class passes them from its mapped
   * bindings array.
   */
  protected SubscriptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout stationToolbarLayout, AppBarLayout subAppBarLayout,
      RecyclerView subRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationToolbarLayout = stationToolbarLayout;
    this.subAppBarLayout = subAppBarLayout;
    this.subRecyclerView = subRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store into mViewModel, and getViewModel returns whatever was last stored, or
   * null.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable RetryHandler handler);

  @Nullable
  public RetryHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionActivityBinding>inflateInternal(inflater, R.layout.subscription_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<SubscriptionActivityBinding>inflateInternal(inflater, R.layout.subscription_activity, null, false, component);
  }

  public static SubscriptionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from subscription_activity.
    return (SubscriptionActivityBinding)bind(component, view, R.layout.subscription_activity);
  }
}
