/*
 * Declares the binding for one subscription row. It exposes the row's check box and two text
 * views, plus three bindable variables: a click handler, a station and a subscription. A concrete
 * subclass supplies the setters for those variables. Callers get an instance from the static
 * inflate overloads, which build the subscription_list_item layout, or from bind, which attaches
 * to a view already inflated from that layout. Each shorter overload fills in the default binding
 * component and delegates to a fuller one.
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

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;

public abstract class SubscriptionListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected SubscriptionActivity.Handler mHandler;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Subscription mSubscription;

  /**
   * Receives the three views already located by the subclass. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is passed straight through to ViewDataBinding.
   */
  protected SubscriptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView descriptionTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * The implementation in this package stores the handler and schedules a rebind. The getter below
   * only returns the stored field.
   */
  public abstract void setHandler(@Nullable SubscriptionActivity.Handler handler);

  @Nullable
  public SubscriptionActivity.Handler getHandler() {
    return mHandler;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setSubscription(@Nullable Subscription subscription);

  @Nullable
  public Subscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. When attachToRoot is true the inflated hierarchy is
    // added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionListItemBinding>inflateInternal(inflater, com.melvolin.commotion.R.layout.subscription_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned hierarchy is detached.
    return ViewDataBinding.<SubscriptionListItemBinding>inflateInternal(inflater, com.melvolin.commotion.R.layout.subscription_list_item, null, false, component);
  }

  public static SubscriptionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a subscription_list_item layout, so that the result
    // can be cast to this type.
    return (SubscriptionListItemBinding)bind(component, view, com.melvolin.commotion.R.layout.subscription_list_item);
  }
}
