/*
 * Shows one stream song, looked up by the id carried in its launch intent, and turns the screen's
 * clicks into view-model calls or local UI. getIntent packs the id under ARG_SONG_ID, and onCreate
 * reads it back, binds the handler, lifecycle owner and view model to the layout, then hands the
 * id to SongViewModel.initialize. Like, dislike and favorite clicks go to the view model, while
 * preview opens an audio clip dialog and read more opens a web view or shows a toast.
 */
package com.melvolin.commotion.ui.song;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SongActivityBinding;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SongActivity extends Hilt_SongActivity {

    private static final String TAG = "SongActivity";
    private static final String ARG_SONG_ID = "ARG_SONG_ID";

    /**
     * Builds the launch intent this screen reads; songId is stored under ARG_SONG_ID, the key
     * onCreate looks up.
     */
    public static Intent getIntent(Context context, String songId) {
        Intent intent = new Intent(context, SongActivity.class);
        intent.putExtra(ARG_SONG_ID, songId);
        return intent;
    }

    private final SongHandler mHandler = new SongHandler() {
        @Override
        public void onClickLike(View view, Item item, Song song) {
            mViewModel.likeSong(item, song);
        }

        @Override
        public void onClickDislike(View view, Item item, Song song) {
            mViewModel.dislikeSong(item, song);
        }

        @Override
        public void onClickFavorite(View view, Item item, boolean isFavorite) {
            // The flag is the current state, so it is inverted: a song shown as favorite (true) is
            // removed, and one shown as not favorite is added.
            mViewModel.setFavoriteStatus(item, !isFavorite);
        }

        @Override
        public void onClickPreview(View view, Station station, Song song) {
            // Nothing happens unless the song exists and its preview passes Utils.notNullOrEmpty;
            // the window is stretched to full size in both directions before the dialog is shown.
            if (song != null && Utils.notNullOrEmpty(song.preview)) {
                getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
                String artworkImage = song.getArtworkImage(station);

                AudioClip audioClip = new AudioClip(song.title, song.artist, Uri.parse(song.preview), Uri.parse(artworkImage));
                AudioClipDialogFragment.create(audioClip).show(getSupportFragmentManager(), "audioClipFragment");
            }
        }

        @Override
        public void onClickReadMore(View view, ArtistProfile artistProfile) {
                // A missing profile, or a profile without a read-more address, shows the error
                // toast instead of opening a page.
                if( (artistProfile != null) && (artistProfile.readMoreAddress != null)){
                    Utils.startWebViewActivity(SongActivity.this, artistProfile.readMoreAddress);
                } else {
                    Toast.makeText(SongActivity.this, getString(R.string.song_activity_more_info_error), Toast.LENGTH_SHORT).show();
                }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String songId = getIntent().getStringExtra(ARG_SONG_ID);

        // A missing id asks the screen to close with its exit transition.
        if (songId == null) {
            supportFinishAfterTransition();
        }

        mBinding.setHandler(mHandler);
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.toolbar.setNavigationOnClickListener(v -> finishAfterTransition());

        // Setting the id starts the item lookup from which every other view-model value is
        // derived.
        mViewModel.initialize(songId);
    }

    @Override
    protected Class<SongViewModel> getViewModelClass() {
        return SongViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.song_activity;
    }
}
