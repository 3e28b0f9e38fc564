/*
 * Connects R.layout.activity_fragment_layout to Java code: its four views are exposed as final
 * fields, and an ActivityStreamViewModel is held for the layout. Callers get an instance only
 * through the static inflate or bind methods. Each of these passes the same layout id to
 * ViewDataBinding, and a concrete subclass implements the view-model setter.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel;

/**
 * Abstract, so callers never construct it directly; the static factories return whatever subclass
 * ViewDataBinding creates for this layout id.
 */
public abstract class ActivityFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityFragmentLayout;

  @NonNull
  public final RecyclerView activityStreamView;

  @NonNull
  public final FragmentContainerView chatBarFragment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected ActivityStreamViewModel mViewModel;

  protected ActivityFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityFragmentLayout, RecyclerView activityStreamView,
      FragmentContainerView chatBarFragment, SwipeRefreshLayout swipeRefreshLayout) {
    // The base class is initialised first; the subclass finds the views and passes them in already
    // cast to their widget types.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFragmentLayout = activityFragmentLayout;
    this.activityStreamView = activityStreamView;
    this.chatBarFragment = chatBarFragment;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Left abstract so the subclass decides whether storing the model also schedules a bind pass.
   */
  public abstract void setViewModel(@Nullable ActivityStreamViewModel viewModel);

  @Nullable
  public ActivityStreamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated root to root, false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, so they differ only in parent
    // handling and component.
    return ViewDataBinding.<ActivityFragmentLayoutBinding>inflateInternal(inflater, R.layout.activity_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityFragmentLayoutBinding>inflateInternal(inflater, R.layout.activity_fragment_layout, null, false, component);
  }

  @NonNull
  public static ActivityFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new tree; the cast
    // expects the base class to return this layout's binding.
    return (ActivityFragmentLayoutBinding)bind(component, view, R.layout.activity_fragment_layout);
  }
}
