/*
 * One-method callback for a request to add an item.
 */
package com.melvolin.commotion.ui.shared;

public interface OnAddItemHandler {
    void onAddItem();
}
