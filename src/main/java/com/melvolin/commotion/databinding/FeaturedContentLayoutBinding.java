/*
 * Declares the typed view holder for featured_content_layout. It exposes the guideline, the
 * empty-state container, the tab strip and the pager as final fields, and holds one bindable
 * FeaturedContentViewModel. Callers get an instance through the static inflate or bind factories,
 * which hand the layout id to ViewDataBinding and cast the result to this type. setViewModel is
 * abstract, so the implementing class can record the model, mark its dirty flags and schedule a
 * rebind.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FeaturedContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout noFeaturedItemsView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the implementing setViewModel and read by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected FeaturedContentViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount is the number of
   * observable slots the implementing class will register.
   */
  protected FeaturedContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, LinearLayout noFeaturedItemsView, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.noFeaturedItemsView = noFeaturedItemsView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable FeaturedContentViewModel viewModel);

  @Nullable
  public FeaturedContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<FeaturedContentLayoutBinding>inflateInternal(inflater, R.layout.featured_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<FeaturedContentLayoutBinding>inflateInternal(inflater, R.layout.featured_content_layout, null, false, component);
  }

  @NonNull
  public static FeaturedContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from featured_content_layout instead of inflating a new
    // tree; the cast holds only for a view from that layout.
    return (FeaturedContentLayoutBinding)bind(component, view, R.layout.featured_content_layout);
  }
}
