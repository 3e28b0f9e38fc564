/*
 * Shows the user's favorite items in a list and lets them act on each one. The view model's
 * station and favorites feed one ItemAdapter, which is created once per fragment instance in
 * onCreate and attached to the recycler view when the view is built. Both observers are added in
 * onStart and removed in onStop, so they run only while the fragment is started. Taps on list rows
 * reach the handler field. A song tap opens the song screen. An ad tap first asks the view model
 * whether the item is a favorite, then opens an options dialog that can open the ad's link or add
 * or remove the favorite.
 */
package com.melvolin.commotion.ui.favorites;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FavoritesFragment extends Hilt_FavoritesFragment {
    private static final String TAG = "FavoritesFrag";

    /**
     * Built in onCreate rather than onViewCreated, so a recreated view reuses the same adapter and
     * handler.
     */
    private ItemAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = new ItemAdapter();
        mAdapter.setHandler(mHandler);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.favorites_fragment_layout;
    }

    @Override
    protected Class<FavoritesViewModel> getViewModelClass() {
        return FavoritesViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        mBinding.favoritesRecyclerView.setAdapter(mAdapter);
        mBinding.favoritesRecyclerView.addItemDecoration(new FrameDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.recent_divider),
                1));
    }

    @Override
    public void onStart() {
        super.onStart();

        // These observers use the fragment itself as owner, so they would otherwise live until the
        // fragment is destroyed; removing them in onStop keeps each onStart from adding another
        // copy.
        mViewModel.station.observe(this, s -> mAdapter.setStation(s));
        mViewModel.favorites.observe(this, x -> {
            // With zero or one favorite, or a null list, the list is scrolled to the top before
            // the new contents are set; with two or more the current scroll position is kept.
            if (x == null || x.size() < 2) {
                mBinding.favoritesRecyclerView.scrollToPosition(0);
            }
            mAdapter.setContents(x);
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        mViewModel.station.removeObservers(this);
        mViewModel.favorites.removeObservers(this);
    }

    private final ItemHandler mHandler = new BaseItemHandler() {
        @Override
        public void onClickStreamAd(View view, Item item) {
            // A new LiveData is made per tap; after its first value the dialog is shown once and
            // the observer removed, so a later emission cannot open a second dialog.
            final LiveData<Boolean> favorite = mViewModel.isFavorite(item);
            favorite.observe(FavoritesFragment.this, isFavorite -> {
                AdOptionsDialogFragment.create(item, isFavorite, new AdOptionsDialogFragment.OnClickListener() {
                            @Override
                            public void onClickViewLink() {
                                final Ad ad = item.getAd();

                                // Items without an ad have no link to open, so the tap does
                                // nothing.
                                if (ad == null) {
                                    return;
                                }

                                // requireContext throws IllegalStateException when the fragment is
                                // not attached to a host; that case is logged instead of crashing,
                                // since this callback runs from the dialog.
                                try {
                                    final Uri uri = Uri.parse(ad.link);
                                    Utils.startWebViewActivity(requireContext(), uri);
                                } catch (IllegalStateException e) {
                                    Log.e(TAG, "Tried to start a Web Activity, but context was missing", e);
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
                        .show(getChildFragmentManager(), "AdOptionsDialogFragment");
                favorite.removeObservers(FavoritesFragment.this);
            });
        }

        @Override
        public void onClickStreamSong(View view, Item item) {
            // Opens the song screen for this item's instance id, using the activity options the
            // base class supplies.
            startActivity(SongActivity.getIntent(getContext(), item.instanceId), getActivityOptions());
        }
    };
}
