/*
 * Gson-mapped splash screen entry from a station's splashScreens list, with display time in
 * seconds.
 */
package com.melvolin.commotion.model;

import com.google.gson.annotations.SerializedName;

public class SplashScreen {
    @SerializedName("splashUrl")
    public String url;
    @SerializedName("splashDisplayTimeSeconds")
    public Integer displayTime;
    @SerializedName("uuid")
    public String uuid;
}
