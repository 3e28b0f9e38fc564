/*
 * Declares the views of the message_activity layout as public fields and holds the layout's two
 * variables, a MessageViewModel and an ItemHandler. Static factories inflate the layout or bind a
 * view tree that is already inflated. The setters are abstract: a concrete subclass stores the
 * value and schedules the view update, while the getters here only return the stored field.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.message.MessageViewModel;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MessageActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView chatBarFragment;

  @NonNull
  public final Toolbar messageActivityToolbar;

  @NonNull
  public final AppBarLayout messageActivityToolbarLayout;

  @NonNull
  public final RecyclerView messageHistory;

  @NonNull
  public final NestedScrollView messageScrollView;

  /**
   * This is a binding for an included shout_item_layout, not a plain view; the concrete binding
   * sets its variables.
   */
  @NonNull
  public final ShoutItemLayoutBinding originalMessage;

  @NonNull
  public final TextView responsesTextView;

  /**
   * Written only through setViewModel in a subclass, so it is null until then.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  @Bindable
  protected ItemHandler mHandler;

  /**
   * The fields arrive already resolved from the inflated layout. _localFieldCount is the number of
   * observed values the superclass keeps slots for.
   */
  protected MessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView chatBarFragment, Toolbar messageActivityToolbar,
      AppBarLayout messageActivityToolbarLayout, RecyclerView messageHistory,
      NestedScrollView messageScrollView, ShoutItemLayoutBinding originalMessage,
      TextView responsesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBarFragment = chatBarFragment;
    this.messageActivityToolbar = messageActivityToolbar;
    this.messageActivityToolbarLayout = messageActivityToolbarLayout;
    this.messageHistory = messageHistory;
    this.messageScrollView = messageScrollView;
    this.originalMessage = originalMessage;
    this.responsesTextView = responsesTextView;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ItemHandler handler);

  @Nullable
  public ItemHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no layout params from a parent are applied.
    return ViewDataBinding.<MessageActivityBinding>inflateInternal(inflater, R.layout.message_activity, null, false, component);
  }

  @NonNull
  public static MessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated message_activity layout, since the cast assumes
    // that layout maps to this binding class.
    return (MessageActivityBinding)bind(component, view, R.layout.message_activity);
  }
}
