/*
 * Exposes the widgets of R.layout.ad_item_layout: three text views, an image and a card, with no
 * button field. It also holds four bindable variables: an ItemHandler, a Station, an Item and a
 * Boolean timestamp switch. The static inflate and bind methods create or wrap the binding through
 * ViewDataBinding with this layout id, and a concrete subclass implements the setters.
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
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.google.android.material.card.MaterialCardView;

public abstract class AdItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adItemBody;

  @NonNull
  public final ImageView adItemImage;

  @NonNull
  public final TextView adItemTitle;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView promotedTextView;

  /**
   * Typed as ItemHandler, not the AdItemHandler of the dismissable layout, so a handler for one
   * binding cannot be passed to the other unless it implements both.
   */
  @Bindable
  protected ItemHandler mHandler;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Item mItem;

  /**
   * Boxed Boolean, so it can be null as well as true or false; getShowTimestamp returns null until
   * the setter runs.
   */
  @Bindable
  protected Boolean mShowTimestamp;

  protected AdItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adItemBody, ImageView adItemImage, TextView adItemTitle,
      MaterialCardView materialCardView, TextView promotedTextView) {
    // Base class first, then the final view fields, each passed in already cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.adItemBody = adItemBody;
    this.adItemImage = adItemImage;
    this.adItemTitle = adItemTitle;
    this.materialCardView = materialCardView;
    this.promotedTextView = promotedTextView;
  }

  public abstract void setHandler(@Nullable ItemHandler handler);

  @Nullable
  public ItemHandler getHandler() {
    return mHandler;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  /**
   * Abstract like the other setters, so the subclass controls whether storing the value triggers a
   * rebind.
   */
  public abstract void setShowTimestamp(@Nullable Boolean showTimestamp);

  @Nullable
  public Boolean getShowTimestamp() {
    return mShowTimestamp;
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root joins
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call with the same layout id.
    return ViewDataBinding.<AdItemLayoutBinding>inflateInternal(inflater, R.layout.ad_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<AdItemLayoutBinding>inflateInternal(inflater, R.layout.ad_item_layout, null, false, component);
  }

  @NonNull
  public static AdItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast expects the base class to return
    // this layout's binding.
    return (AdItemLayoutBinding)bind(component, view, R.layout.ad_item_layout);
  }
}
