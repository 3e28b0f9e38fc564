/*
 * Each callback forwards to one NowPlayingViewModel method and ignores the clicked View. The
 * exceptions are the playlist and ad clicks, which also start an activity from the view's context.
 * A handler holds the same view model for its whole life.
 */
package com.melvolin.commotion.ui.nowplaying;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.shared.AdItemHandler;
import com.melvolin.commotion.util.Utils;

/**
 * Callbacks of the now playing layouts, bound as their handler variable; each goes to the view
 * model or opens a screen from the clicked view's context. The included ad card gets the same
 * handler.
 */
public class Handler implements AdItemHandler {

    private final NowPlayingViewModel mViewModel;

    public Handler(NowPlayingViewModel viewModel) {
        mViewModel = viewModel;
    }

    public void onClickPlay(View view) {
        mViewModel.toggleAudio();
    }

    public void onClickVote(View view, Vote.Value value) {
        mViewModel.recordVote(value);
    }

    public void onClickFavorite(View view, Item item, boolean isFavorite) {
        mViewModel.toggleFavorite(item, isFavorite);
    }

    public void onClickPlaylist(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), PlaylistActivity.class));
    }

    /**
     * The bar runs from 0 to 100 and the stream volume from 0 to 1.
     */
    public void onVolumeChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only user drags change the volume, so progress set from code doesn't loop back. For
            // example, progress 35 becomes 0.35f. The float divisor keeps values below 100 from
            // truncating to 0.
            mViewModel.setVolume(progress / 100f);
        }
    }

    @Override
    public void onClickAdItem(View view, Item item) {
        final Ad ad = item.getAd();
        // An item without an ad does nothing: no click is recorded and no page opens.
        if (ad == null) return;
        // The click is recorded before the web page is opened.
        mViewModel.recordAdClick(item);
        Utils.startWebViewActivity(view.getContext(), Uri.parse(ad.link));
    }

    @Override
    public void onClickDismiss(View view) {
        mViewModel.dismissAd();
    }
}
