/*
 * Declares the binding type for chat_bar_layout. It exposes ten views, from the attachment button
 * to the text input, and holds a ChatBarViewModel and a ChatBarHandler as bindable fields that a
 * concrete subclass fills through the abstract setters. The static inflate and bind overloads
 * follow one pattern: the forms without a component supply DataBindingUtil.getDefaultComponent(),
 * and every path resolves to inflateInternal or bind with R.layout.chat_bar_layout.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.chat.ChatBarHandler;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChatBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAttachmentButton;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ConstraintLayout chatbarAttachmentLayout;

  @NonNull
  public final ImageView imageButton2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextInputEditText textInputEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  /**
   * The getters return these two fields as they stand; only the subclass setters change them and
   * request a rebind.
   */
  @Bindable
  protected ChatBarViewModel mViewModel;

  @Bindable
  protected ChatBarHandler mHandler;

  /**
   * Each view argument is stored as it is in a final field, so the views are fixed for the life of
   * the binding; the subclass supplies them from its mapped bindings array.
   */
  protected ChatBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addAttachmentButton, ImageView button, ConstraintLayout chatbarAttachmentLayout,
      ImageView imageButton2, ImageView imageView3, TextInputEditText textInputEdit,
      TextInputLayout textInputLayout, TextView textView8, View view, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachmentButton = addAttachmentButton;
    this.button = button;
    this.chatbarAttachmentLayout = chatbarAttachmentLayout;
    this.imageButton2 = imageButton2;
    this.imageView3 = imageView3;
    this.textInputEdit = textInputEdit;
    this.textInputLayout = textInputLayout;
    this.textView8 = textView8;
    this.view = view;
    this.view4 = view4;
  }

  public abstract void setViewModel(@Nullable ChatBarViewModel viewModel);

  @Nullable
  public ChatBarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable ChatBarHandler handler);

  @Nullable
  public ChatBarHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated chat bar is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ChatBarLayoutBinding>inflateInternal(inflater, R.layout.chat_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied and the view is not
    // attached.
    return ViewDataBinding.<ChatBarLayoutBinding>inflateInternal(inflater, R.layout.chat_bar_layout, null, false, component);
  }

  public static ChatBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by the chat_bar_layout id and casts the result to this type.
    return (ChatBarLayoutBinding)bind(component, view, R.layout.chat_bar_layout);
  }
}
