/*
 * Builds a two-row list dialog for an ad and passes the chosen row to the listener given to
 * create. The second row's label and the callback it fires both follow mIsFavorite, so they always
 * match.
 */
package com.melvolin.commotion.ui.dialogs.adoptions;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;

/**
 * Options for an ad in a list: open its link, and add it to or remove it from the favorites,
 * whichever applies.
 */
public class AdOptionsDialogFragment extends DialogFragment {

    /**
     * Set only by create and not stored in the arguments, so after recreation they fall back to
     * their defaults: no item, not a favorite, no listener.
     */
    private Item mItem;
    private boolean mIsFavorite;
    private OnClickListener mOnClickListener;

    public static DialogFragment create(Item item, boolean isFavorite, OnClickListener onClickListener) {
        AdOptionsDialogFragment fragment = new AdOptionsDialogFragment();
        fragment.mItem = item;
        fragment.mIsFavorite = isFavorite;
        fragment.mOnClickListener = onClickListener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no item or no ad the dialog still opens, just with no title.
        final Ad ad = mItem != null ? mItem.getAd() : null;
        final String[] options = {
                getString(R.string.ad_options_view_link),
                getString(mIsFavorite ? R.string.ad_options_remove_favorite : R.string.ad_options_add_favorite)
        };
        return new AlertDialog.Builder(requireContext())
                .setTitle(ad != null ? ad.title : null)
                .setItems(options, (dialog, which) -> {
                    // The listener is handed over in create and not kept across recreation.
                    if (mOnClickListener == null) return;
                    // which is the tapped row: 0 opens the link; 1 removes the ad when mIsFavorite
                    // is true and adds it otherwise.
                    if (which == 0) {
                        mOnClickListener.onClickViewLink();
                    } else if (mIsFavorite) {
                        mOnClickListener.onClickRemoveFavorite();
                    } else {
                        mOnClickListener.onClickAddFavorite();
                    }
                })
                .create();
    }

    public interface OnClickListener {
        void onClickViewLink();
        void onClickAddFavorite();
        void onClickRemoveFavorite();
    }
}
