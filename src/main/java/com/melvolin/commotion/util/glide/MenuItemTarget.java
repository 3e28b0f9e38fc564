/*
 * Sets a menu item's icon at each stage of a Glide request. It extends CustomTarget through its
 * no-argument constructor, so the image is requested at its original size.
 */
package com.melvolin.commotion.util.glide;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that shows a loaded image, and the request's placeholder and error images, as a
 * menu item's icon.
 */
public class MenuItemTarget extends CustomTarget<Drawable> {

    private final MenuItem mMenuItem;

    public MenuItemTarget(MenuItem menuItem) {
        mMenuItem = menuItem;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // A null placeholder leaves the item's current icon in place instead of clearing it.
        if (placeholder != null) mMenuItem.setIcon(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A null error drawable keeps whatever icon is showing, usually the placeholder.
        if (errorDrawable != null) mMenuItem.setIcon(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        mMenuItem.setIcon(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // The loaded image may be recycled now, so the icon must stop drawing it.
        mMenuItem.setIcon(placeholder);
    }
}
