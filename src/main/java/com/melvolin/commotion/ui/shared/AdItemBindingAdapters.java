/*
 * Data-binding adapter for the loadAdImage attribute. It loads the image of the Ad held in an
 * Item's data into an ImageView through ImageLoader.
 */
package com.melvolin.commotion.ui.shared;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;

public class AdItemBindingAdapters {

    @BindingAdapter("loadAdImage")
    public static void loadAdImage(ImageView view, Item adItem) {
        // A null item loads nothing. A non-null item's data must be an Ad, or the cast below
        // throws ClassCastException.
        if (adItem == null)
            return;

        ImageLoader.loadImageIntoView(view, ((Ad) adItem.data).image);
    }
}
