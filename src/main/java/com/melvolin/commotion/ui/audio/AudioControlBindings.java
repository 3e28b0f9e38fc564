/*
 * Sets a TextView to a now-playing line built from one string template, filled with the artist and
 * title when both are present and otherwise with the station's title and tagline.
 */
package com.melvolin.commotion.ui.audio;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;

public class AudioControlBindings {
    @BindingAdapter(value = {"title", "artist", "station"})
    public static void setNowPlayingText(TextView textView, String title, String artist, Station station) {
        Resources res = textView.getResources();
        // If only one of title or artist is set and station is null, neither branch runs and the
        // earlier text stays.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(artist)) {
            textView.setText(res.getString(R.string.audio_control_now_playing_template, artist, title));
        } else if (station != null) {
            // The station title fills the slot the artist takes in the first branch, and the
            // tagline takes the title's slot.
            textView.setText(res.getString(R.string.audio_control_now_playing_template, station.title, station.tagline));
        }
    }
}
