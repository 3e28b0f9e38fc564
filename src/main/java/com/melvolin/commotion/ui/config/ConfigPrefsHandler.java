/*
 * Callbacks for toggling audio auto-play and for managing subscriptions.
 */
package com.melvolin.commotion.ui.config;

import android.view.View;

public interface ConfigPrefsHandler {
    void onCheckAutoPlayAudio(View v, boolean checked);

    void onClickManageSubscriptions(View v);
}
