/*
 * Gives the five stream-item callbacks shown here empty bodies, so a subclass of this abstract
 * ItemHandler overrides only the display or click events it needs and ignores the rest.
 */
package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

public abstract class BaseItemHandler implements ItemHandler {

    @Override
    public void onDisplayStreamItem(View itemView, Item item) {
        // NOOP
    }

    @Override
    public void onClickStreamMessage(View itemView, Item item) {
        // NOOP
    }

    @Override
    public void onClickStreamAttachment(View itemView, Item item) {
        // NOOP
    }

    @Override
    public void onClickStreamSong(View itemView, Item item) {
        // NOOP
    }

    @Override
    public void onClickStreamAd(View itemView, Item item) {
        // NOOP
    }
}
