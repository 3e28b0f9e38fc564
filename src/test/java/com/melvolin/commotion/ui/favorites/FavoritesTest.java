/*
 * Makes an ad a favorite from the activity stream, then opens the Favorites module and removes the
 * ad there. It checks that the list empties and that its empty view shows. Both steps go through
 * chooseAdOption, which keeps reopening the ad's options until the favorite item has the wanted
 * text and only then clicks it. Each click therefore lands on a dialog built from the stored
 * state.
 */
package com.melvolin.commotion.ui.favorites;

import static com.melvolin.commotion.AppRun.adOption;
import static com.melvolin.commotion.AppRun.openAdOptions;
import static com.melvolin.commotion.AppRun.reachStation;
import static com.melvolin.commotion.AppRun.row;
import static com.melvolin.commotion.AppRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.StubBackendTest;
import com.melvolin.commotion.ui.station.StationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An ad made a favorite in the activity stream is listed on the Favorites module and
 * removed from there.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends StubBackendTest {
    /** Picks the option with the given text from the options of an ad's row, once they show it. */
    private static void chooseAdOption(View adRow, String option) throws Exception {
        // The first child of the row's card is the view whose options are opened, in the stream
        // and in the Favorites list alike.
        View card = ((ViewGroup) adRow.findViewById(R.id.materialCardView)).getChildAt(0);
        // Each poll opens a new options dialog; the wait ends on the one whose item 1 matches, and
        // that dialog is the latest one, clicked below.
        waitFor(option, () -> option.equals(adOption(openAdOptions(card), 1)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
    }

    @Test
    public void aFavoriteIsListedAndRemoved() throws Exception {
        StationActivity station = reachStation("kcmt");
        // The option texts come from the app's string resources, so they match the strings the
        // dialog shows.
        chooseAdOption(row(station.findViewById(R.id.activity_stream_view), "Sound Coffee"),
                station.getString(R.string.ad_options_add_favorite));

        ((BottomNavigationView) station.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.favoritesFragment);
        Fragment[] favorites = new Fragment[1];
        // The one-element array carries the fragment out of the lambda; the fragment must also
        // have its view before its list is read.
        waitFor("favorites", () -> (favorites[0] = station.getSupportFragmentManager().findFragmentByTag("FAVORITES_TAG")) != null
                && favorites[0].getView() != null);
        RecyclerView list = favorites[0].requireView().findViewById(R.id.favorites_recycler_view);
        chooseAdOption(row(list, "Sound Coffee"), station.getString(R.string.ad_options_remove_favorite));

        waitFor("favorite removed", () -> list.getAdapter().getItemCount() == 0);
        // The empty view's parent is the part made visible once no favorites remain.
        assertEquals(View.VISIBLE, ((View) favorites[0].requireView().findViewById(R.id.no_favorites_view).getParent()).getVisibility());
    }
}
