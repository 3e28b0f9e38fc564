/*
 * Declares the binding for the user history screen. It exposes the app bar, the list and the
 * toolbar, plus one bindable view model whose setter a concrete subclass supplies. Instances come
 * from the inflate overloads, which build the user_history_activity layout, or from bind on an
 * existing root of that layout. The short overloads pass the default binding component to the
 * fuller ones.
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

import com.melvolin.commotion.ui.history.UserHistoryViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class UserHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout userHistoryAppbarLayout;

  @NonNull
  public final RecyclerView userHistoryRecyclerView;

  @NonNull
  public final Toolbar userHistoryToolbar;

  @Bindable
  protected UserHistoryViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, where it sizes the table of observed fields;
   * the implementation here passes 1.
   */
  protected UserHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout userHistoryAppbarLayout, RecyclerView userHistoryRecyclerView,
      Toolbar userHistoryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHistoryAppbarLayout = userHistoryAppbarLayout;
    this.userHistoryRecyclerView = userHistoryRecyclerView;
    this.userHistoryToolbar = userHistoryToolbar;
  }

  /**
   * The implementation in this package stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserHistoryViewModel viewModel);

  @Nullable
  public UserHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserHistoryActivityBinding>inflateInternal(inflater, com.melvolin.commotion.R.layout.user_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the result is a detached hierarchy.
    return ViewDataBinding.<UserHistoryActivityBinding>inflateInternal(inflater, com.melvolin.commotion.R.layout.user_history_activity, null, false, component);
  }

  public static UserHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a user_history_activity layout, so that the cast to
    // this type holds.
    return (UserHistoryActivityBinding)bind(component, view, com.melvolin.commotion.R.layout.user_history_activity);
  }
}
