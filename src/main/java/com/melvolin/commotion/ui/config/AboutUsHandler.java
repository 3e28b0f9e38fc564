/*
 * Callbacks that the about-us section runs for its contact-by-phone, terms, privacy and website
 * actions.
 */
package com.melvolin.commotion.ui.config;

import android.view.View;

public interface AboutUsHandler {
    void onClickContactByPhone(View v);

    void onClickViewTOS(View v);

    void onClickViewPrivacyPolicy(View v);

    void onClickVisitWebsite(View v);
}
