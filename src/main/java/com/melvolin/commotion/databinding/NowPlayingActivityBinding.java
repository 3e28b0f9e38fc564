/*
 * Base type for the now-playing activity's layout binding. It exposes the app bar, the included
 * fragment binding and the toolbar as final fields, and it holds the view model and handler
 * variables. The setters are abstract, so a subclass decides how a new value marks dirty state and
 * reschedules binding, while the getters return the stored fields. Every inflate overload ends in
 * inflateInternal with R.layout.now_playing_activity, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id.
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

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.nowplaying.Handler;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class NowPlayingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NowPlayingFragmentBinding nowPlayingLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NowPlayingViewModel mViewModel;

  @Bindable
  protected Handler mHandler;

  protected NowPlayingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, NowPlayingFragmentBinding nowPlayingLayout, Toolbar toolbar) {
    // _localFieldCount is forwarded to ViewDataBinding to size the observer slots that subclasses
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.nowPlayingLayout = nowPlayingLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NowPlayingViewModel viewModel);

  @Nullable
  public NowPlayingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable Handler handler);

  @Nullable
  public Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NowPlayingActivityBinding>inflateInternal(inflater, R.layout.now_playing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NowPlayingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return ViewDataBinding.<NowPlayingActivityBinding>inflateInternal(inflater, R.layout.now_playing_activity, null, false, component);
  }

  public static NowPlayingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NowPlayingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // now_playing_activity.
    return (NowPlayingActivityBinding)bind(component, view, R.layout.now_playing_activity);
  }
}
