/*
 * Typed view holder for the loading_resource layout, exposing an error text, a retry
 * MaterialButton and a second text view. It holds three bindable values: a message string, a
 * ResourceStatus and a RetryHandler. The launch_activity binding includes it, copies the launch
 * configuration's message and status into it and hands down its own handler. The static factories
 * either inflate the layout or wrap an already inflated view, and the three setters are abstract
 * for the implementing class.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.ui.shared.RetryHandler;
import com.google.android.material.button.MaterialButton;

public abstract class LoadingResourceBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView textView2;

  /**
   * Null until setMessage is called; the launch binding passes null while no configuration value
   * exists.
   */
  @Bindable
  protected String mMessage;

  /**
   * Null until setStatus is called; it may stay null when the launch configuration has no value.
   */
  @Bindable
  protected ResourceStatus mStatus;

  /**
   * Null until setHandler is called.
   */
  @Bindable
  protected RetryHandler mHandler;

  /**
   * The views arrive already located in the inflated tree.
   */
  protected LoadingResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, MaterialButton retryButton, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.retryButton = retryButton;
    this.textView2 = textView2;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setStatus(@Nullable ResourceStatus status);

  @Nullable
  public ResourceStatus getStatus() {
    return mStatus;
  }

  public abstract void setHandler(@Nullable RetryHandler handler);

  @Nullable
  public RetryHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LoadingResourceBinding>inflateInternal(inflater, R.layout.loading_resource, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LoadingResourceBinding>inflateInternal(inflater, R.layout.loading_resource, null, false, component);
  }

  @NonNull
  public static LoadingResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from loading_resource, such as the one included by the launch
    // layout.
    return (LoadingResourceBinding)bind(component, view, R.layout.loading_resource);
  }
}
