/*
 * Exposes the favorites screen's list, guideline and empty-state text view, plus a bindable
 * FavoritesViewModel slot. Every inflate and bind method goes through ViewDataBinding, which
 * returns the concrete binding for R.layout.favorites_fragment_layout. The subclass supplies
 * setViewModel, and getViewModel reads the shared field.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel;

public abstract class FavoritesFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView noFavoritesView;

  @Bindable
  protected FavoritesViewModel mViewModel;

  /**
   * The views are handed in already located. _localFieldCount is the number of LiveData slots the
   * base tracks.
   */
  protected FavoritesFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView favoritesRecyclerView, Guideline guideline,
      TextView noFavoritesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.guideline = guideline;
    this.noFavoritesView = noFavoritesView;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates favorites_fragment_layout into root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FavoritesFragmentLayoutBinding>inflateInternal(inflater, R.layout.favorites_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FavoritesFragmentLayoutBinding>inflateInternal(inflater, R.layout.favorites_fragment_layout, null, false, component);
  }

  public static FavoritesFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from favorites_fragment_layout.
    return (FavoritesFragmentLayoutBinding)bind(component, view, R.layout.favorites_fragment_layout);
  }
}
