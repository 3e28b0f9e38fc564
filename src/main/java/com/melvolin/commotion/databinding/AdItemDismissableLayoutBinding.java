/*
 * Exposes the widgets of R.layout.ad_item_dismissable_layout: three text views, an image, an image
 * button and a card. It also holds three bindable variables: an AdItemHandler for clicks, a
 * Station and an Item. The static inflate and bind methods create or wrap the binding by passing
 * this layout id to ViewDataBinding. A concrete subclass implements the setters, which store the
 * value and request a bind pass that updates the affected views.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.melvolin.commotion.ui.shared.AdItemHandler;
import com.google.android.material.card.MaterialCardView;

public abstract class AdItemDismissableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adItemBody;

  @NonNull
  public final ImageView adItemImage;

  @NonNull
  public final TextView adItemTitle;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView promotedTextView;

  /**
   * Receives dismiss-button and item clicks in the implementation; null until setHandler runs.
   */
  @Bindable
  protected AdItemHandler mHandler;

  /**
   * In the implementation, its tint colour styles the dismiss button, and a null station gives
   * tint 0.
   */
  @Bindable
  protected Station mStation;

  /**
   * The implementation casts item.data to Ad and fills the title, body and image from it.
   */
  @Bindable
  protected Item mItem;

  protected AdItemDismissableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adItemBody, ImageView adItemImage, TextView adItemTitle,
      ImageButton dismissButton, MaterialCardView materialCardView, TextView promotedTextView) {
    // Base class first, then the final view fields; the subclass supplies each view already cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.adItemBody = adItemBody;
    this.adItemImage = adItemImage;
    this.adItemTitle = adItemTitle;
    this.dismissButton = dismissButton;
    this.materialCardView = materialCardView;
    this.promotedTextView = promotedTextView;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setHandler(@Nullable AdItemHandler handler);

  @Nullable
  public AdItemHandler getHandler() {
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

  @NonNull
  public static AdItemDismissableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemDismissableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge on this layout id and differ only in parent and component.
    return ViewDataBinding.<AdItemDismissableLayoutBinding>inflateInternal(inflater, R.layout.ad_item_dismissable_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdItemDismissableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemDismissableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached and without parent layout parameters.
    return ViewDataBinding.<AdItemDismissableLayoutBinding>inflateInternal(inflater, R.layout.ad_item_dismissable_layout, null, false, component);
  }

  @NonNull
  public static AdItemDismissableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdItemDismissableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return (AdItemDismissableLayoutBinding)bind(component, view, R.layout.ad_item_dismissable_layout);
  }
}
