/*
 * Declares the typed binding for the profile layout. It has final fields for the toolbar, account
 * list, cards and text entries, plus the bindable station, user identifier and handler that the
 * layout reads. The setters are abstract and implemented by ProfileActivityBindingImpl, and the
 * getters return the last stored value. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.profile_activity. The overloads differ
 * only in parent, attach flag and binding component, which defaults to
 * DataBindingUtil.getDefaultComponent().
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
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.google.android.material.card.MaterialCardView;

public abstract class ProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final TextView blockedUserEntry;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView profileAccountsView;

  @NonNull
  public final TextView stationInfoSetting;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These protected fields are written only by the subclass setters, so each getter returns null
   * until the matching setter has run.
   */
  @Bindable
  protected Station mStation;

  @Bindable
  protected String mUserIdentifier;

  @Bindable
  protected ProfileActivity.Handler mHandler;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views must
   * arrive in exactly this order, because the subclass passes them cast from its bindings array in
   * this sequence.
   */
  protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountRecyclerView, TextView blockedUserEntry,
      MaterialCardView materialCardView2, MaterialCardView profileAccountsView,
      TextView stationInfoSetting, TextView textView12, TextView textView13, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRecyclerView = accountRecyclerView;
    this.blockedUserEntry = blockedUserEntry;
    this.materialCardView2 = materialCardView2;
    this.profileAccountsView = profileAccountsView;
    this.stationInfoSetting = stationInfoSetting;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.toolbar = toolbar;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setUserIdentifier(@Nullable String userIdentifier);

  @Nullable
  public String getUserIdentifier() {
    return mUserIdentifier;
  }

  public abstract void setHandler(@Nullable ProfileActivity.Handler handler);

  @Nullable
  public ProfileActivity.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses R.layout.profile_activity, so the result is typed for that layout.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, null, false, component);
  }

  public static ProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.profile_activity; bind is
    // asked for a binding of that layout.
    return (ProfileActivityBinding)bind(component, view, R.layout.profile_activity);
  }
}
