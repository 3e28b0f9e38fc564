/*
 * Exposes the views of the blocked users screen to the UI code: final references to the
 * noBlockedUsersView and textView9 labels, the RecyclerView and the toolbar, plus the view model
 * variable that a concrete subclass applies. Instances come from inflate or bind, which resolve
 * R.layout.blocked_users_activity through ViewDataBinding with the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel;

public abstract class BlockedUsersActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView noBlockedUsersView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a setViewModel implementation stores a value, and getViewModel returns
   * whatever was last stored.
   */
  @Bindable
  protected BlockedUsersViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy and are fixed for the life of
   * the binding.
   */
  protected BlockedUsersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noBlockedUsersView, RecyclerView recyclerView, TextView textView9, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noBlockedUsersView = noBlockedUsersView;
    this.recyclerView = recyclerView;
    this.textView9 = textView9;
    this.toolbar = toolbar;
  }

  /**
   * Implementations are expected to store the view model and schedule the views to be refreshed
   * from it.
   */
  public abstract void setViewModel(@Nullable BlockedUsersViewModel viewModel);

  @Nullable
  public BlockedUsersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.blocked_users_activity and returns the binding attached to
    // its root view.
    return ViewDataBinding.<BlockedUsersActivityBinding>inflateInternal(inflater, R.layout.blocked_users_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedUsersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<BlockedUsersActivityBinding>inflateInternal(inflater, R.layout.blocked_users_activity, null, false, component);
  }

  public static BlockedUsersActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockedUsersActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from blocked_users_activity.
    return (BlockedUsersActivityBinding)bind(component, view, R.layout.blocked_users_activity);
  }
}
