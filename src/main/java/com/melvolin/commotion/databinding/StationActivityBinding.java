/*
 * Ties the station activity layout to five typed views and two bindable variables, a
 * StationViewModel and a Menu. The views are an app bar, a toolbar, a bottom navigation bar and
 * two fragment containers, one for audio controls and one for the current station screen. Every
 * inflate and bind factory ends in ViewDataBinding with R.layout.station_activity. A concrete
 * subclass supplies the views to the constructor and implements both setters, deciding which views
 * each change updates.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.station.StationViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

@SuppressWarnings("unchecked")
public abstract class StationActivityBinding extends ViewDataBinding {
  @Bindable
  protected StationViewModel mViewModel;

  /**
   * Holds the menu last passed to setMenu, for layout expressions to read; null until it is set.
   */
  @Bindable
  protected Menu mMenu;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView audioControls;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView stationCurrentFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are stored in parameter order, so the subclass must pass them in exactly this order;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected StationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FragmentContainerView audioControls,
      BottomNavigationView bottomNavigationView, FragmentContainerView stationCurrentFragment,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.audioControls = audioControls;
    this.bottomNavigationView = bottomNavigationView;
    this.stationCurrentFragment = stationCurrentFragment;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can store the value and also mark its own pending-rebind state.
   */
  public abstract void setViewModel(@Nullable StationViewModel viewModel);

  @Nullable
  public StationViewModel getViewModel() {
    // Returns only the stored value, null before setViewModel.
    return mViewModel;
  }

  public abstract void setMenu(@Nullable Menu menu);

  @Nullable
  public Menu getMenu() {
    return mMenu;
  }

  @NonNull
  public static StationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<StationActivityBinding>inflateInternal(inflater, R.layout.station_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<StationActivityBinding>inflateInternal(inflater, R.layout.station_activity, null, false, component);
  }

  @NonNull
  public static StationActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for station_activity returns this binding type.
    return (StationActivityBinding)bind(component, view, R.layout.station_activity);
  }
}
