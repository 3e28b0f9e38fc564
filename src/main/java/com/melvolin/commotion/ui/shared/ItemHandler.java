/*
 * Callbacks for clicks on stream ads, attachments, messages and songs, plus a notice each time
 * ItemAdapter binds an item.
 */
package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

public interface ItemHandler {

    void onClickStreamAd(View view, Item item);
    void onClickStreamAttachment(View view, Item item);
    void onClickStreamMessage(View view, Item item);
    void onClickStreamSong(View view, Item item);
    void onDisplayStreamItem(View view, Item item);
}
