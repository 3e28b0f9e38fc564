/*
 * Click callbacks that SongActivity binds into the song layout; its implementation forwards likes,
 * dislikes and favorite toggles to the view model and handles preview and read-more itself.
 */
package com.melvolin.commotion.ui.song;

import android.view.View;

import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;

public interface SongHandler {

    void onClickLike(View view, Item item, Song song);

    void onClickDislike(View view, Item item, Song song);

    void onClickFavorite(View view, Item item, boolean isFavorite);

    void onClickPreview(View v, Station station, Song song);

    void onClickReadMore(View v, ArtistProfile profile);
}
