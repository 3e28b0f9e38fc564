/*
 * Base type for the now-playing fragment's layout binding. It exposes the track text views, the
 * vote, favorite, play and playlist buttons, the volume seek bar and the image containers, plus a
 * nested binding for a dismissable ad item, and it holds the view model and handler variables.
 * Subclasses supply the setters, and every static inflate or bind method resolves to
 * R.layout.now_playing_fragment. The activity binding includes this layout and pushes its own
 * handler and view model into it through these setters.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.nowplaying.Handler;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class NowPlayingFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final AdItemDismissableLayoutBinding adItem;

  @NonNull
  public final TextView artistTextView;

  @NonNull
  public final ConstraintLayout audioControlLayout;

  @NonNull
  public final ImageButton downvoteButton;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton playlistButton;

  @NonNull
  public final ConstraintLayout songDetailsLayout;

  @NonNull
  public final ImageButton songFavoriteButton;

  @NonNull
  public final MaterialCardView songItemLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageButton upvoteButton;

  @NonNull
  public final SeekBar volumeControlBar;

  @Bindable
  protected NowPlayingViewModel mViewModel;

  @Bindable
  protected Handler mHandler;

  protected NowPlayingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdItemDismissableLayoutBinding adItem, TextView artistTextView,
      ConstraintLayout audioControlLayout, ImageButton downvoteButton, ImageButton favoriteButton,
      ConstraintLayout imageContainer, ImageView imageView5, ImageButton playButton,
      ImageButton playlistButton, ConstraintLayout songDetailsLayout,
      ImageButton songFavoriteButton, MaterialCardView songItemLayout, TextView titleTextView,
      ImageButton upvoteButton, SeekBar volumeControlBar) {
    // Only stores the references that the subclass passes in after mapping the views;
    // _localFieldCount sizes the observer slots in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adItem = adItem;
    this.artistTextView = artistTextView;
    this.audioControlLayout = audioControlLayout;
    this.downvoteButton = downvoteButton;
    this.favoriteButton = favoriteButton;
    this.imageContainer = imageContainer;
    this.imageView5 = imageView5;
    this.playButton = playButton;
    this.playlistButton = playlistButton;
    this.songDetailsLayout = songDetailsLayout;
    this.songFavoriteButton = songFavoriteButton;
    this.songItemLayout = songItemLayout;
    this.titleTextView = titleTextView;
    this.upvoteButton = upvoteButton;
    this.volumeControlBar = volumeControlBar;
  }

  /**
   * The activity binding calls this from its executeBindings when its view model or invalidate bit
   * is set.
   */
  public abstract void setViewModel(@Nullable NowPlayingViewModel viewModel);

  @Nullable
  public NowPlayingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The activity binding calls this from its executeBindings when its handler or invalidate bit is
   * set.
   */
  public abstract void setHandler(@Nullable Handler handler);

  @Nullable
  public Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowPlayingFragmentBinding>inflateInternal(inflater, R.layout.now_playing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowPlayingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<NowPlayingFragmentBinding>inflateInternal(inflater, R.layout.now_playing_fragment, null, false, component);
  }

  public static NowPlayingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowPlayingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from now_playing_fragment.
    return (NowPlayingFragmentBinding)bind(component, view, R.layout.now_playing_fragment);
  }
}
