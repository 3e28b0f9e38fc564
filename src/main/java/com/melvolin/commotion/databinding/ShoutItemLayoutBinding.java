/*
 * Declares what one shout_item_layout row exposes: eight public final views supplied by the
 * subclass constructor, and four bindable inputs whose setters subclasses implement. Those inputs
 * are an ItemHandler, a Station, an Item and a Boolean timestamp switch. Static inflate and bind
 * factories create the binding. The overloads without a component use DataBindingUtil's default
 * component and then share one inflation path. bind resolves an already inflated view instead of
 * inflating a new one.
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

@SuppressWarnings("unused")
public abstract class ShoutItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioAttachment;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageAttachment;

  @NonNull
  public final TextView inReplyCaption;

  @NonNull
  public final TextView inReplyTo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView shoutItemTimestamp;

  @NonNull
  public final TextView textView10;

  /**
   * Receives row and attachment clicks from the subclass; getHandler returns whatever was last
   * set, including null.
   */
  @Bindable
  protected ItemHandler mHandler;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Item mItem;

  /**
   * Boxed so it can be null; the subclass treats null as false when it sets the timestamp's
   * visibility.
   */
  @Bindable
  protected Boolean mShowTimestamp;

  /**
   * Views are stored in the order passed, so this parameter list must match the order in which the
   * subclass reads its binding array.
   */
  protected ShoutItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioAttachment, MaterialCardView cardView, ImageView imageAttachment,
      TextView inReplyCaption, TextView inReplyTo, TextView message, TextView shoutItemTimestamp,
      TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioAttachment = audioAttachment;
    this.cardView = cardView;
    this.imageAttachment = imageAttachment;
    this.inReplyCaption = inReplyCaption;
    this.inReplyTo = inReplyTo;
    this.message = message;
    this.shoutItemTimestamp = shoutItemTimestamp;
    this.textView10 = textView10;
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

  public abstract void setShowTimestamp(@Nullable Boolean showTimestamp);

  @Nullable
  public Boolean getShowTimestamp() {
    return mShowTimestamp;
  }

  @NonNull
  public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.shout_item_layout; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ShoutItemLayoutBinding>inflateInternal(inflater, R.layout.shout_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<ShoutItemLayoutBinding>inflateInternal(inflater, R.layout.shout_item_layout, null, false, component);
  }

  public static ShoutItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoutItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from shout_item_layout, because the binding is found
    // by that layout id.
    return (ShoutItemLayoutBinding)bind(component, view, R.layout.shout_item_layout);
  }
}
