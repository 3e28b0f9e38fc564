/*
 * Declares the binding for a web page layout. It exposes the enclosing constraint layout, a
 * content-loading progress bar and the custom web view, plus one bindable station whose setter a
 * concrete subclass supplies. Instances come from the inflate overloads, which build the
 * web_layout layout, or from bind on an existing root of it. Each short overload passes the
 * default component to a fuller one.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionWebView;

public abstract class WebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final CommotionWebView webView;

  @Bindable
  protected Station mStation;

  /**
   * fragmentLayout is the root of the layout and is passed in alongside its two child views.
   */
  protected WebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentLayout, ContentLoadingProgressBar progressBar,
      CommotionWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * The implementation in this package only stores the value.
   */
  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebLayoutBinding>inflateInternal(inflater, com.melvolin.commotion.R.layout.web_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the hierarchy is returned detached.
    return ViewDataBinding.<WebLayoutBinding>inflateInternal(inflater, com.melvolin.commotion.R.layout.web_layout, null, false, component);
  }

  public static WebLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a web_layout layout, so that the cast holds.
    return (WebLayoutBinding)bind(component, view, com.melvolin.commotion.R.layout.web_layout);
  }
}
