/*
 * Declares the binding type for blocked_users_item_layout. It holds three view fields, plus the
 * bindable BlockedUser and item handler in protected fields that concrete subclasses fill through
 * the abstract setters. The static inflate and bind factories that take no component pass
 * DataBindingUtil.getDefaultComponent() to their overloads, and every path ends in inflateInternal
 * or bind with R.layout.blocked_users_item_layout. The concrete binding returned is therefore
 * chosen by that layout id, not by this class.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity;

public abstract class BlockedUsersItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockedUserName;

  @NonNull
  public final TextView blockedUserTimestamp;

  @NonNull
  public final ImageButton unblockUserButton;

  /**
   * The getters return these fields as they are; only the subclass setters change them, and those
   * setters also request a rebind.
   */
  @Bindable
  protected BlockedUser mBlockedUser;

  @Bindable
  protected BlockedUsersActivity.BlockedUsersItemHandler mHandler;

  protected BlockedUsersItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blockedUserName, TextView blockedUserTimestamp,
      ImageButton unblockUserButton) {
    // _localFieldCount is the number of observable fields that the subclass registers; the row
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedUserName = blockedUserName;
    this.blockedUserTimestamp = blockedUserTimestamp;
    this.unblockUserButton = unblockUserButton;
  }

  public abstract void setBlockedUser(@Nullable BlockedUser blockedUser);

  @Nullable
  public BlockedUser getBlockedUser() {
    return mBlockedUser;
  }

  public abstract void setHandler(@Nullable BlockedUsersActivity.BlockedUsersItemHandler handler);

  @Nullable
  public BlockedUsersActivity.BlockedUsersItemHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockedUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; with false, root is used only for
    // its layout parameters.
    return ViewDataBinding.<BlockedUsersItemLayoutBinding>inflateInternal(inflater, 
        R.layout.blocked_users_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BlockedUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedUsersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means that the row is neither attached to a parent nor given a
    // parent's layout parameters.
    return ViewDataBinding.<BlockedUsersItemLayoutBinding>inflateInternal(inflater, R.layout.blocked_users_item_layout, null, false, component);
  }

  public static BlockedUsersItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockedUsersItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockedUsersItemLayoutBinding)bind(component, view, R.layout.blocked_users_item_layout);
  }
}
