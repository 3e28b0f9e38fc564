/*
 * Holds a data binding adapter that runs wherever a layout sets the tintToolbarIcons attribute,
 * and again whenever the bound station changes.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.graphics.drawable.Drawable;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.model.Station;

public class NowPlayingBindings {

    /**
     * Tints the toolbar's menu item icons with the station tint, next to the navigation and
     * overflow icons that BindingAdapters.applyStationTheme tints.
     */
    @BindingAdapter("tintToolbarIcons")
    public static void tintToolbarIcons(Toolbar toolbar, Station station) {
        // Without a station, no icon is tinted.
        if (station == null) return;

        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            // Menu items without an icon are skipped rather than failing.
            if (icon != null) icon.setTint(station.getTintColor());
        }
    }
}
