/*
 * Persists the user's theme choice as a small integer code in a private SharedPreferences file and
 * maps it back to a style resource. saveTheme stores only valid codes, and getTheme falls back to
 * the light style for anything else.
 */
package com.melvolin.commotion.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvolin.commotion.R;

public class ThemeUtils {

    private ThemeUtils() { }

    private static final String COMMOTION_STORED_PREFERENCES ="COMMOTION";
    private static final String COMMOTION_STORED_THEME_KEY = "THEME";

    /**
     * The stored value is one of these codes rather than a style resource id; getTheme does the
     * mapping.
     */
    private static final int COMMOTION_THEME_LIGHT = 0;
    private static final int COMMOTION_THEME_DARK = 1;

    public static boolean isValidTheme(int theme) {
        return theme == COMMOTION_THEME_LIGHT || theme == COMMOTION_THEME_DARK;
    }

    private static SharedPreferences getCommotionPreferences(Context context) {
        return context.getSharedPreferences(
                COMMOTION_STORED_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void saveTheme(Context context, int theme) {

        // An invalid code such as 2 is ignored, leaving any stored value unchanged.
        if (isValidTheme(theme)) {
            SharedPreferences preferences = getCommotionPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(COMMOTION_STORED_THEME_KEY, theme);
            // apply() writes asynchronously and reports no result.
            editor.apply();
        }
    }

    public static int getTheme(Context context) {
        // The default of -1 matches neither code, so a missing key takes the default branch.
        int theme = getCommotionPreferences(context).getInt(COMMOTION_STORED_THEME_KEY, -1);
        switch (theme) {
            case COMMOTION_THEME_LIGHT:
                return R.style.CommotionTheme_Light;
            case COMMOTION_THEME_DARK:
                return R.style.CommotionTheme_Dark;
            default:
                // When nothing is stored, the Light app theme is returned.
                return R.style.CommotionTheme_Light;
        }
    }
}
