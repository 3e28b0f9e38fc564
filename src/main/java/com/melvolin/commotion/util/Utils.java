/*
 * Independent static helpers that share no state: string emptiness checks, a permission check,
 * WebView configuration, crash reporting, toasts, time and random values, dp-to-pixel conversion,
 * typed reads from Gson objects, random user names, and opening URLs in a Custom Tab.
 */
package com.melvolin.commotion.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.TypedValue;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.melvolin.commotion.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

public class Utils {

    public static final String ZERO_UUID = new UUID(0L, 0L).toString();

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static boolean notNullOrEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    /**
     * Returns the part before the first underscore, for example "abc_def" gives "abc". An input
     * made only of underscores splits into an empty array, which yields null.
     */
    public static String extractPublicKey(String apikey) {

        String[] result = apikey.split("_");
        return (result.length >= 1) ? result[0] : null;
    }

    /**
     * Compares the check result against PERMISSION_GRANTED; any other result, including denial,
     * gives false.
     */
    public static boolean hasPermission(Context context, String permission) {
        final int permissionCheck = ContextCompat
                .checkSelfPermission(context, permission);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Turns on caching in the app cache directory, DOM storage and JavaScript, and allows mixed
     * content in compatibility mode. It also blocks new windows and automatic popups, hides zoom
     * controls and requires a user gesture before media plays.
     */
    public static void configureWebSettings(Context context, WebSettings webSettings) {

        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(context.getCacheDir().toString());
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setMediaPlaybackRequiresUserGesture(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    }

    /**
     * Sends the throwable to Crashlytics as a non-fatal report without rethrowing it.
     */
    public static void logNonFatalException(Throwable t) {
        FirebaseCrashlytics.getInstance().recordException(t);
    }

    public static void displayError(Context context, String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    public static long getCurrentTimeUnix() {
        // Whole seconds since the Unix epoch, not milliseconds.
        return Instant.now().getEpochSecond();
    }

    public static int getRandomInt(int max) {
        Random r = new Random();
        // Returns a value from 0 to max - 1; java.util.Random throws IllegalArgumentException when
        // max is zero or negative.
        return r.nextInt(max);
    }

    public static int dpToPixel(Context context, int dp) {
        // Scales by the display density and truncates, so 10 dp at density 2.0 gives 20 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static String getJsonString(JsonObject jsonObject, String memberName) throws JsonParseException {
        JsonElement element = jsonObject.get(memberName);
        if (element != null && !element.isJsonNull()) {
            // Gson's getAsJsonPrimitive throws IllegalStateException for an object or array,
            // before this string check runs.
            if (! element.getAsJsonPrimitive().isString()) {
                throw new JsonParseException("Element not string.");
            }
            return element.getAsString();
        }
        return null;
    }

    public static Date getJsonDate(JsonObject jsonObject, String memberName) throws JsonParseException {
        JsonElement element = jsonObject.get(memberName);
        if (element != null && !element.isJsonNull()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (!primitive.isNumber()) {
                throw new JsonParseException("Element not number.");
            }
            // The value is read as epoch seconds and scaled to milliseconds, so 60 becomes 60000.
            return new Date(primitive.getAsLong() * 1000);
        }
        return null;
    }

    public static Integer getJsonInteger(JsonObject jsonObject, String memberName) throws JsonParseException {
        JsonElement element = jsonObject.get(memberName);
        if (element != null && !element.isJsonNull()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (!primitive.isNumber()) {
                throw new JsonParseException("Element not number.");
            }
            return primitive.getAsInt();
        }
        return null;
    }

    /**
     * Builds "User_" plus 4 or 5 random letters, for 9 or 10 characters in total.
     */
    public static String generateUserName() {
        final String vowels = "aeiouyhaeiouaeiou";
        final String consonants = "bcdfghjklmnpqrstvwxzbcdfgjklmnprstvwbcdfgjklmnprst";
        final String alpha = (vowels + consonants);
        Random r = new Random();

        String preFix = "User_";
        // Evaluates to 9 + (0 or 1) - 5, giving 4 or 5 appended letters.
        int length = 9 + r.nextInt(2) - preFix.length();
        int flipCount = 0;

        // This scans the prefix to seed the consonant counter: 's' and 'r' bring it to 2, and it
        // resets at '_', so it ends at 0.
        for (int i = 0; i < preFix.length(); i++) {

            if (flipCount == 2) {
                flipCount = 0;
            }

            if (consonants.indexOf(preFix.charAt(i)) != -1) {
                flipCount++;
            }
        }
        StringBuilder randomString = new StringBuilder(preFix);

        for (int i = 0; i < length; i++) {
            String alphaTemp;

            // After two consonants since the last reset, the next letter is drawn from the vowel
            // string.
            if (flipCount == 2) {
                alphaTemp = vowels;
                flipCount = 0;
            }
            else {
                alphaTemp = alpha;
            }

            // nextInt(length - 1) never picks the last character of the chosen string.
            char c = alphaTemp.charAt(r.nextInt(alphaTemp.length() - 1));
            randomString.append(c);

            if (consonants.indexOf(c) != -1) {
                flipCount++;
            }
        }
        return randomString.toString();
    }

    public static void startWebViewActivity(Context context, Uri url) {

        final int toolBarColor = context.getResources().getColor(R.color.primaryColor);

        // Opens the URL in a Custom Tab with the primary-colour toolbar and the page title shown.
        // It slides in from the right on start and uses the platform slide animations on exit.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(toolBarColor)
                .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .setShowTitle(true)
                .build();

        customTabsIntent.launchUrl(context, url);
    }
}
