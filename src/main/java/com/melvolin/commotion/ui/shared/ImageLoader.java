/*
 * Wraps Glide requests that load images by URL, either straight into an ImageView or into a
 * callback that receives the decoded Drawable. The ImageView overloads differ in what they show
 * when loading fails: a second URL, a drawable, or nothing.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.melvolin.commotion.util.GlideApp;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoader {

    public static void loadImageIntoView(ImageView imageView, String imageUrl, String defaultImageUrl) {
        // On failure Glide starts the nested request for defaultImageUrl, which has its own
        // AUTOMATIC disk caching and no placeholder.
        GlideApp.with(imageView)
            .load(imageUrl)
            .apply(getImageRequestOptions(null))
            .error(GlideApp.with(imageView)
                .load(defaultImageUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
            )
            .into(imageView);
    }

    /**
     * The same drawable serves as the placeholder while loading and as the error image, and it may
     * be null.
     */
    public static void loadImageIntoView(ImageView imageView, String url, Drawable defaultDrawable) {
        GlideApp.with(imageView)
            .load(url)
            .apply(getImageRequestOptions(defaultDrawable))
            .into(imageView);
    }

    public static void loadImageIntoView(ImageView imageView, String url) {
        // The cast picks the Drawable overload, because a bare null would match both
        // three-argument overloads.
        loadImageIntoView(imageView, url, (Drawable)null);
    }

    private static RequestOptions getRequestOptions(Drawable defaultDrawable) {
        // RESOURCE caches the decoded result on disk rather than the source data.
        return new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(defaultDrawable)
            .error(defaultDrawable);
    }

    private static RequestOptions getImageRequestOptions(Drawable defaultDrawable) {
        return getRequestOptions(defaultDrawable);
    }

    public interface OnImageLoadedCallback {
        void onImageLoaded(Drawable drawable);
    }

    public static void loadImageIntoDrawable(Context context, String url, OnImageLoadedCallback onLoaded) {
        // The callback runs only when a drawable is ready. Failures produce no call, and a null
        // callback is skipped.
        GlideApp.with(context)
            .load(url)
            .apply(getImageRequestOptions(null))
            .into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (onLoaded != null) {
                        onLoaded.onImageLoaded(resource);
                    }
                }
            });
    }
}
