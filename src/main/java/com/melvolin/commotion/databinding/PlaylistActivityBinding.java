/*
 * Defines the binding for the playlist screen. It holds the app bar, toolbar and recycler view
 * from the playlist_activity layout, plus a bindable PlaylistViewModel. Callers get an instance
 * from the static inflate or bind methods. Each of these resolves to that layout and, when no
 * component is given, uses DataBindingUtil's default component. A concrete subclass implements
 * setViewModel.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PlaylistActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PlaylistViewModel mViewModel;

  /**
   * The views arrive already located by the concrete subclass, and this constructor only stores
   * them. _localFieldCount tells the superclass how many observable slots it must track for this
   * layout.
   */
  protected PlaylistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass implements this, storing the value in mViewModel and requesting a
   * rebind. getViewModel only returns that field, so it reflects the last value set, or null
   * before any call.
   */
  public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);

  @Nullable
  public PlaylistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaylistActivityBinding>inflateInternal(inflater, R.layout.playlist_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is left
    // detached.
    return ViewDataBinding.<PlaylistActivityBinding>inflateInternal(inflater, R.layout.playlist_activity, null, false, component);
  }

  public static PlaylistActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from playlist_activity, so that the superclass
    // returns a binding of this type.
    return (PlaylistActivityBinding)bind(component, view, R.layout.playlist_activity);
  }
}
