/*
 * Typed view holder for launch_activity: it exposes two FrameLayout containers and holds a
 * bindable LaunchViewModel and RetryHandler. The static inflate and bind factories pass the layout
 * id to ViewDataBinding and cast the result. Both setters are abstract, so the implementing class
 * can set its dirty flags and forward the values to the included loading view.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.LaunchViewModel;
import com.melvolin.commotion.ui.shared.RetryHandler;

public abstract class LaunchActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout launchFragmentHolder;

  @NonNull
  public final FrameLayout webFragmentPrep;

  /**
   * Null until setViewModel runs; its launchConfiguration drives the included loading view.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * Null until setHandler runs; it is passed through as the included loading view's handler.
   */
  @Bindable
  protected RetryHandler mHandler;

  /**
   * _localFieldCount is the number of observable slots; the implementing class uses one, for
   * launchConfiguration.
   */
  protected LaunchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout launchFragmentHolder, FrameLayout webFragmentPrep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launchFragmentHolder = launchFragmentHolder;
    this.webFragmentPrep = webFragmentPrep;
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable RetryHandler handler);

  @Nullable
  public RetryHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<LaunchActivityBinding>inflateInternal(inflater, R.layout.launch_activity, null, false, component);
  }

  @NonNull
  public static LaunchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LaunchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from launch_activity.
    return (LaunchActivityBinding)bind(component, view, R.layout.launch_activity);
  }
}
