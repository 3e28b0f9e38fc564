/*
 * Binding adapters for the song screen: the vote icons reflect the current vote, and the
 * station-themed buttons and the favorite button get their tint and label from bound values.
 */
package com.melvolin.commotion.ui.song;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.google.android.material.button.MaterialButton;

public class SongBindings {

    private static final int disabledButtonColor = Color.parseColor("#9D9FA2");

    @BindingAdapter(value = "upVote")
    public static void setUpVote(@NonNull ImageView imageView, @Nullable Vote vote) {
        setVote(imageView, vote, Vote.Value.UP);
    }

    @BindingAdapter(value = "downVote")
    public static void setDownVote(@NonNull ImageView imageView, @Nullable Vote vote) {
        setVote(imageView, vote, Vote.Value.DOWN);
    }

    /**
     * When vote.none() is true, both icons are clickable and enabled. Otherwise neither icon is
     * clickable and only the one whose value matches stays enabled and selected; for example, an
     * UP vote leaves the up icon selected and the down icon disabled. A null vote only disables
     * the icon and leaves its clickable and selected state as it was.
     */
    private static void setVote(@NonNull ImageView imageView, @Nullable Vote vote, @NonNull Vote.Value voteValue) {
        if (vote == null) {
            imageView.setEnabled(false);
        } else {
            imageView.setClickable(vote.none());
            imageView.setSelected(vote.value == voteValue);
            imageView.setEnabled(vote.none() || (vote.value == voteValue));
        }
    }

    /**
     * The first matching state wins: enabled views get the station tint, and views that are not
     * enabled (the negated attribute) get the grey disabledButtonColor.
     */
    private static ColorStateList getStationTintColorStateList(Station station) {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled}
                },
                new int[]{station.getTintColor(), disabledButtonColor}
        );
    }

    @BindingAdapter("stationColorTheme")
    public static void configureMaterialButtonColorTheme(MaterialButton button, Station station) {
        // A null station leaves the button's colors untouched.
        if (station != null) {
            ColorStateList stationColorStateList = getStationTintColorStateList(station);
            button.setStrokeColor(stationColorStateList);
            button.setTextColor(stationColorStateList);
            button.setIconTint(stationColorStateList);
        }
    }

    @BindingAdapter(value = "addedToFavorites")
    public static void configureSongFavoriteButton(MaterialButton button, boolean addedToFavorites) {
        button.setSelected(addedToFavorites);
        // The selected state and the text both follow the same flag, so true shows the remove
        // label and false shows the add label.
        button.setText(addedToFavorites ? R.string.song_activity_remove_favorite : R.string.song_activity_add_favorite);
    }
}
