/*
 * Shows the active stream as a list of songs and ads, with no timestamps and a divider between
 * rows. onCreate builds an ItemAdapter, gives it the mItemHandler callbacks, and feeds it from two
 * LiveData fields of the inherited view model: station and playlist. Row events go through
 * mItemHandler. A song tap opens the song screen. An ad tap opens an options dialog whose choices
 * call back into the view model to record clicks and change favorites. Showing an ad row records a
 * view.
 */
package com.melvolin.commotion.ui.playlist;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.PlaylistActivityBinding;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.Utils;

public class PlaylistActivity extends Hilt_PlaylistActivity {

    private static final String TAG = "PlaylistActivity";

    private ItemAdapter mItemAdapter;

    /*
     *  --------------------------------------------------------------------------------------------
     *  Lifecycle
     *  --------------------------------------------------------------------------------------------
     */

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The base onCreate must run first, because mBinding and mViewModel used below are
        // inherited and are not assigned in this class.
        super.onCreate(savedInstanceState);

        mItemAdapter = new ItemAdapter();
        // mItemHandler is a field initializer, so it already exists when onCreate runs and the
        // adapter is not given a null handler here.
        mItemAdapter.setHandler(mItemHandler);
        mItemAdapter.setShowTimestamp(false);

        mBinding.recyclerView.setAdapter(mItemAdapter);

        mBinding.toolbar.setNavigationOnClickListener(view -> finishAfterTransition());

        mViewModel.station.observe(this, mItemAdapter::setStation);
        // Only a successful Resource replaces the rows. The initial loading value and any error
        // leave the adapter holding whatever it had before.
        mViewModel.playlist.observe(this, resource -> {
            if (resource != null && resource.isSuccess()) {
                mItemAdapter.setContents(resource.data);
            }
        });

        // Add a visual separation between the items in the list
        final Drawable divider = ContextCompat.getDrawable(this, R.drawable.recent_divider);
        mBinding.recyclerView.addItemDecoration(new FrameDecoration(divider, 1));

        // Binding the view model and lifecycle owner lets layout expressions read the view model's
        // LiveData and follow this activity's lifecycle.
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }

    /*
     *  --------------------------------------------------------------------------------------------
     *  Overriding
     *  --------------------------------------------------------------------------------------------
     */

    @Override
    protected Class<PlaylistViewModel> getViewModelClass() {
        return PlaylistViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.playlist_activity;
    }

    /*
     *  --------------------------------------------------------------------------------------------
     *  Handlers
     *  --------------------------------------------------------------------------------------------
     */

    private final ItemHandler mItemHandler = new BaseItemHandler() {

        @Override
        public void onDisplayStreamItem(View view, Item item) {
            // Only rows whose data is an Ad record an impression; song rows pass through without
            // effect.
            if (item.data instanceof Ad) {
                mViewModel.recordAdView(item);
            }
        }

        @Override
        public void onClickStreamAd(View itemView, Item item) {
            // The dialog gets the current favorite state from isFavorite, and all three callbacks
            // act on the same item captured here.
            AdOptionsDialogFragment.create(item, mViewModel.isFavorite(item),
                    new AdOptionsDialogFragment.OnClickListener() {
                @Override
                public void onClickViewLink() {
                    final Ad ad = item.getAd();
                    // getAd may return null; then no click is recorded and no page opens.
                    if (ad == null) return;
                    // The click is recorded before the link is opened, so it counts even when
                    // starting the web screen fails below.
                    mViewModel.recordAdClick(item);
                    try {
                        final Uri link = Uri.parse(ad.link);
                        Utils.startWebViewActivity(PlaylistActivity.this, link);
                    } catch (IllegalStateException exception) {
                        // An IllegalStateException from starting the web screen is only logged, so
                        // the choice then has no visible effect.
                        Log.e(TAG, "Tried to start a Web Activity, but context was missing", exception);
                    }
                }

                @Override
                public void onClickAddFavorite() {
                    mViewModel.addFavorite(item);
                }

                @Override
                public void onClickRemoveFavorite() {
                    mViewModel.removeFavorite(item);
                }
            })
            .show(getSupportFragmentManager(), "AdOptionsDialogFragment");
        }

        @Override
        public void onClickStreamSong(View view, Item item) {
            // Opens the song screen for the item's instanceId with the shared scene transition
            // options.
            startActivity(SongActivity.getIntent(PlaylistActivity.this, item.instanceId),
                    getSceneTransitionOptions());
        }

    };

}
