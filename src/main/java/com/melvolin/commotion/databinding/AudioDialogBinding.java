/*
 * Declares the views of the audio_dialog layout and its two bindable variables, an
 * AudioClipViewModel and a dialog Handler, for an implementation to fill in and bind. The static
 * inflate and bind methods create the binding either by inflating R.layout.audio_dialog or from a
 * view already inflated from it. The setters are abstract so the implementation can mark what
 * changed and rebind, while the getters simply return the stored fields.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class AudioDialogBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the views the implementation located
   * in the layout.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialButton restartButton;

  @NonNull
  public final TextView textView11;

  /**
   * Written by the implementation's setViewModel and returned as-is by getViewModel; null means no
   * view model is bound.
   */
  @Bindable
  protected AudioClipViewModel mViewModel;

  /**
   * Written by the implementation's setHandler; a null handler leaves the dialog buttons without
   * click listeners.
   */
  @Bindable
  protected AudioClipDialogFragment.Handler mHandler;

  /**
   * _localFieldCount is the number of observed LiveData fields the implementation tracks; the view
   * arguments come in the order they are stored below.
   */
  protected AudioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, TextView caption, TextView detail, ImageView imageView,
      LinearLayout linearLayout, ContentLoadingProgressBar progressBar,
      MaterialButton restartButton, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.caption = caption;
    this.detail = detail;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.restartButton = restartButton;
    this.textView11 = textView11;
  }

  public abstract void setViewModel(@Nullable AudioClipViewModel viewModel);

  @Nullable
  public AudioClipViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable AudioClipDialogFragment.Handler handler);

  @Nullable
  public AudioClipDialogFragment.Handler getHandler() {
    return mHandler;
  }

  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated tree is added
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is created through the layout resource, so the returned object is whatever
    // binding is registered for audio_dialog.
    return ViewDataBinding.<AudioDialogBinding>inflateInternal(inflater, R.layout.audio_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioDialogBinding>inflateInternal(inflater, R.layout.audio_dialog, null, false, component);
  }

  /**
   * For a view already inflated from audio_dialog; the cast in the two-argument form expects that
   * layout.
   */
  public static AudioDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AudioDialogBinding)bind(component, view, R.layout.audio_dialog);
  }
}
