/*
 * Click callbacks for an ad item: open the given item, or dismiss it.
 */
package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

public interface AdItemHandler {
    void onClickAdItem(View view, Item item);
    void onClickDismiss(View view);
}
