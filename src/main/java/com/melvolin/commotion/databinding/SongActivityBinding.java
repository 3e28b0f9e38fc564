/*
 * Defines the binding for the song screen. It exposes the toolbar, app bar, song image, title and
 * artist text, artist bio, like and dislike images, and the favorite, preview and read-more
 * buttons. It also has two bindable variables, a SongViewModel and a SongHandler. The concrete
 * subclass implements both setters: each records its value and requests a rebind, and the subclass
 * also routes button clicks to the handler. Instances come from the static inflate and bind
 * methods, all tied to the song_activity layout; the forms without a component fall back to
 * DataBindingUtil's default component.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.song.SongHandler;
import com.melvolin.commotion.ui.song.SongViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class SongActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView artistBioTextView;

  @NonNull
  public final ImageView dislikeButton;

  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final MaterialButton previewButton;

  @NonNull
  public final MaterialButton readMoreButton;

  @NonNull
  public final TextView songArtistTextView;

  @NonNull
  public final ImageView songImageView;

  @NonNull
  public final TextView songTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written through setViewModel, whose subclass implementation also sets a dirty flag and
   * requests a rebind. Assigning the field directly would skip both, and the views would not
   * refresh.
   */
  @Bindable
  protected SongViewModel mViewModel;

  /**
   * Same pattern as mViewModel, for the object that receives the screen's click events. It is read
   * when a click happens, not when the views are bound.
   */
  @Bindable
  protected SongHandler mHandler;

  /**
   * Receives each view already located by the subclass, in a fixed parameter order.
   * _localFieldCount is the number of observable slots the superclass tracks for this layout.
   */
  protected SongActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, TextView artistBioTextView, ImageView dislikeButton,
      MaterialButton favoriteButton, ImageView likeButton, MaterialButton previewButton,
      MaterialButton readMoreButton, TextView songArtistTextView, ImageView songImageView,
      TextView songTitleTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.artistBioTextView = artistBioTextView;
    this.dislikeButton = dislikeButton;
    this.favoriteButton = favoriteButton;
    this.likeButton = likeButton;
    this.previewButton = previewButton;
    this.readMoreButton = readMoreButton;
    this.songArtistTextView = songArtistTextView;
    this.songImageView = songImageView;
    this.songTitleTextView = songTitleTextView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SongViewModel viewModel);

  @Nullable
  public SongViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass like setViewModel; null is accepted, and with a null
   * handler clicks do nothing.
   */
  public abstract void setHandler(@Nullable SongHandler handler);

  @Nullable
  public SongHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below. Both inflate
    // song_activity with the given component.
    return ViewDataBinding.<SongActivityBinding>inflateInternal(inflater, R.layout.song_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SongActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<SongActivityBinding>inflateInternal(inflater, R.layout.song_activity, null, false, component);
  }

  public static SongActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SongActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from song_activity.
    return (SongActivityBinding)bind(component, view, R.layout.song_activity);
  }
}
