/*
 * Declares the views of the notifications_activity layout as public fields: an app bar, a
 * collapsing toolbar, a toolbar and the notifications RecyclerView. It holds the layout's
 * NotificationViewModel variable and offers static factories that inflate that layout or bind one
 * already inflated. setViewModel is abstract and left to the concrete binding, which updates the
 * views.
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
import com.melvolin.commotion.ui.notifications.NotificationViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class NotificationsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Set only through setViewModel, so getViewModel returns null until then.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout, and being final they are never
   * reassigned.
   */
  protected NotificationsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView notificationsRecyclerView,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; either way, root supplies the
    // layout params.
    return ViewDataBinding.<NotificationsActivityBinding>inflateInternal(inflater, R.layout.notifications_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout params from one.
    return ViewDataBinding.<NotificationsActivityBinding>inflateInternal(inflater, R.layout.notifications_activity, null, false, component);
  }

  @NonNull
  public static NotificationsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated notifications_activity layout, since the cast
    // assumes that layout maps to this binding class.
    return (NotificationsActivityBinding)bind(component, view, R.layout.notifications_activity);
  }
}
