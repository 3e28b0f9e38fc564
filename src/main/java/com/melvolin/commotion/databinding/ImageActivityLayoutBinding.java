/*
 * Typed view holder for image_activity_layout, exposing the close button and the image view and
 * holding one bindable image URL string. The static inflate and bind factories pass the layout id
 * to ViewDataBinding and cast the result to this type. setImageUrl stays abstract, so the
 * implementing class can store the URL and schedule the image load.
 */
package com.melvolin.commotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public abstract class ImageActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Read by getImageUrl; it is null until setImageUrl is called.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * _localFieldCount counts observable slots; the implementing class passes 0, since the URL is a
   * plain String field.
   */
  protected ImageActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView = imageView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ImageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ImageActivityLayoutBinding>inflateInternal(inflater, R.layout.image_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ImageActivityLayoutBinding>inflateInternal(inflater, R.layout.image_activity_layout, null, false, component);
  }

  @NonNull
  public static ImageActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from image_activity_layout; the view must come from that
    // layout for the cast to hold.
    return (ImageActivityLayoutBinding)bind(component, view, R.layout.image_activity_layout);
  }
}
