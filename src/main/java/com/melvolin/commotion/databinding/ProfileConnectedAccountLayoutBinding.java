/*
 * Declares the typed binding for one connected-account row. It has final fields for the action
 * button, icon, name and a text view, plus the bindable account and handler that the row reads.
 * The abstract setters are implemented in ProfileConnectedAccountLayoutBindingImpl, and the
 * getters return the last stored value. Every inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or bind with R.layout.profile_connected_account_layout. When no
 * component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.profile.ProfileIdentityAdapter;
import com.google.android.material.button.MaterialButton;

public abstract class ProfileConnectedAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton imageButton;

  @NonNull
  public final ImageView profileConnectedAccountIcon;

  @NonNull
  public final TextView profileConnectedAccountName;

  @NonNull
  public final TextView textView7;

  /**
   * Written only by the subclass setters; null until setAccount runs.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Written only by setHandler; null until it runs.
   */
  @Bindable
  protected ProfileIdentityAdapter.ConnectedProfileHandler mHandler;

  /**
   * The view parameters must keep this order, since the subclass passes them cast from its
   * bindings array in the same sequence.
   */
  protected ProfileConnectedAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton imageButton, ImageView profileConnectedAccountIcon,
      TextView profileConnectedAccountName, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.profileConnectedAccountIcon = profileConnectedAccountIcon;
    this.profileConnectedAccountName = profileConnectedAccountName;
    this.textView7 = textView7;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setHandler(
      @Nullable ProfileIdentityAdapter.ConnectedProfileHandler handler);

  @Nullable
  public ProfileIdentityAdapter.ConnectedProfileHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses R.layout.profile_connected_account_layout, so the result is typed for
    // this row.
    return ViewDataBinding.<ProfileConnectedAccountLayoutBinding>inflateInternal(inflater, R.layout.profile_connected_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileConnectedAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached from any view group.
    return ViewDataBinding.<ProfileConnectedAccountLayoutBinding>inflateInternal(inflater, R.layout.profile_connected_account_layout, null, false, component);
  }

  public static ProfileConnectedAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileConnectedAccountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // R.layout.profile_connected_account_layout.
    return (ProfileConnectedAccountLayoutBinding)bind(component, view, R.layout.profile_connected_account_layout);
  }
}
