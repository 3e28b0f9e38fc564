/*
 * Click callbacks the rating dialog layout calls: rate or cancel.
 */
package com.melvolin.commotion.ui.rating;

import android.view.View;

public interface RateDialogHandlers {
    void onClickRate(View view);
    void onClickCancel(View view);
}
