/*
 * Ties the song item layout resource to typed view references and four bindable variables: a
 * handler, a station, an item and a show-timestamp flag. Every inflate and bind factory ends in
 * ViewDataBinding with R.layout.song_item_layout, so callers get back a concrete subclass that
 * fills these fields. That subclass implements the abstract setters and decides which views each
 * change updates. The getters only return the last value a setter stored, which is null until that
 * setter runs.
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

@SuppressWarnings("unchecked")
public abstract class SongItemLayoutBinding extends ViewDataBinding {
  /**
   * Final view fields are assigned once in the constructor from the views the subclass found in
   * the inflated layout.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView songDetailArtistName;

  @NonNull
  public final ImageView songDetailImageView;

  @NonNull
  public final TextView songDetailSongName;

  @NonNull
  public final TextView songItemTimestamp;

  /**
   * Protected so the subclass setters can write the value before requesting a rebind; the getter
   * below reads the same field.
   */
  @Bindable
  protected ItemHandler mHandler;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Item mItem;

  @Bindable
  protected Boolean mShowTimestamp;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding may
   * watch; the five views are stored in the order they are passed.
   */
  protected SongItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView songDetailArtistName, ImageView songDetailImageView,
      TextView songDetailSongName, TextView songItemTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.songDetailArtistName = songDetailArtistName;
    this.songDetailImageView = songDetailImageView;
    this.songDetailSongName = songDetailSongName;
    this.songItemTimestamp = songItemTimestamp;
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
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes root's
    // layout parameters.
    return ViewDataBinding.<SongItemLayoutBinding>inflateInternal(inflater, R.layout.song_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and returned unattached.
    return ViewDataBinding.<SongItemLayoutBinding>inflateInternal(inflater, R.layout.song_item_layout, null, false, component);
  }

  @NonNull
  public static SongItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the lookup for song_item_layout returns
    // this binding type.
    return (SongItemLayoutBinding)bind(component, view, R.layout.song_item_layout);
  }
}
