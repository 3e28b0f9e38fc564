/*
 * Exposes the views of the audio recorder layout to the UI code: final references to the cancel,
 * preview, record and save buttons and the title label, plus the handler and view model variables
 * that a concrete subclass pushes into those views. Callers get an instance through inflate or
 * bind, which go through ViewDataBinding with R.layout.audio_recorder_layout and the default
 * binding component. They then supply the handler and view model through the abstract setters
 * before the views reflect any state.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.AudioRecorderFragment;
import com.melvolin.commotion.ui.shared.AudioRecorderViewModel;

public abstract class AudioRecorderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final Button recordButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView titleLabelView;

  /**
   * Stays null until a setHandler implementation stores a value here, and getHandler returns
   * whatever was last stored.
   */
  @Bindable
  protected AudioRecorderFragment.Handler mHandler;

  @Bindable
  protected AudioRecorderViewModel mViewModel;

  /**
   * The view references arrive already resolved from the inflated hierarchy, and _localFieldCount
   * tells the base class how many observable fields it may track.
   */
  protected AudioRecorderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton cancelButton, Button previewButton, Button recordButton,
      Button saveButton, TextView titleLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.previewButton = previewButton;
    this.recordButton = recordButton;
    this.saveButton = saveButton;
    this.titleLabelView = titleLabelView;
  }

  /**
   * The shown implementation stores the handler, marks it dirty and requests a rebind, so
   * listeners are attached on the next binding pass rather than immediately.
   */
  public abstract void setHandler(@Nullable AudioRecorderFragment.Handler handler);

  @Nullable
  public AudioRecorderFragment.Handler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable AudioRecorderViewModel viewModel);

  @Nullable
  public AudioRecorderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.audio_recorder_layout and returns the binding attached to
    // its root view.
    return ViewDataBinding.<AudioRecorderLayoutBinding>inflateInternal(inflater, R.layout.audio_recorder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<AudioRecorderLayoutBinding>inflateInternal(inflater, R.layout.audio_recorder_layout, null, false, component);
  }

  public static AudioRecorderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioRecorderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from audio_recorder_layout.
    return (AudioRecorderLayoutBinding)bind(component, view, R.layout.audio_recorder_layout);
  }
}
