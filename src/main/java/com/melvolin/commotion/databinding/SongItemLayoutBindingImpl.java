/*
 * Concrete binding for the song item: each setter stores its variable, ORs one bit into
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes the
 * accumulated bits and updates only the views whose inputs changed. Bits are station 0x1, handler
 * 0x2, item 0x4, showTimestamp 0x8 and 0x10 for a full rebind. A click on the card goes through
 * mCallback3 into _internalCallbackOnClick, which forwards the current item to the handler.
 * mDirtyFlags is shared between setters and the binding pass, so every access is inside
 * synchronized(this).
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melvolin.commotion.BR;

public class SongItemLayoutBindingImpl extends SongItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SongItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into the array by index, with no included layouts and no
        // extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SongItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange always returns false.
        // The indices map 2 to the card, 5 to the artist text, 3 to the image, 4 to the song name
        // and 1 to the timestamp; index 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to locate each view.
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songDetailArtistName.setTag(null);
        this.songDetailImageView.setTag(null);
        this.songDetailSongName.setTag(null);
        this.songItemTimestamp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x10. Every mask in
                // executeBindings (0x15, 0x14, 0x18, 0x10) includes 0x10, so this one bit rewrites
                // all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
        }
        else if (BR.showTimestamp == variableId) {
            setShowTimestamp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Bits accumulate until the next pass; for example, setting the station and then the
            // item leaves 0x1 | 0x4 = 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 appears in no executeBindings mask, so a new handler redraws nothing; the
            // click callback reads mHandler at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowTimestamp(@Nullable java.lang.Boolean ShowTimestamp) {
        this.mShowTimestamp = ShowTimestamp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showTimestamp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so setters that run during this pass mark
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        java.lang.String stationMissingAlbumArt = null;
        java.lang.String itemSongArtist = null;
        com.melvolin.commotion.model.Item item = mItem;
        java.util.Date itemDate = null;
        java.lang.Boolean showTimestamp = mShowTimestamp;
        com.melvolin.commotion.model.stream.Song itemSong = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTimestamp = false;
        java.lang.String itemSongTitle = null;

        // 0x15 means the station, the item or a full rebind changed; the image depends on both the
        // station and the song.
        if ((dirtyFlags & 0x15L) != 0) {



                if (station != null) {
                    // read station.missingAlbumArt
                    stationMissingAlbumArt = station.missingAlbumArt;
                }
                if (item != null) {
                    // read item.song
                    itemSong = item.getSong();
                }


                // Text values are read only for item or full-rebind changes. For a station-only
                // change, 0x1 & 0x14 is 0, so the artist and title stay null here and the text
                // setters below are skipped.
                if (((dirtyFlags & 0x14L) != 0) && (itemSong != null)) {
                    // read item.song.artist
                    itemSongArtist = itemSong.artist;
                    // read item.song.title
                    itemSongTitle = itemSong.title;
                }
                if (((dirtyFlags & 0x14L) != 0) && (item != null)) {
                    // read item.date
                    itemDate = item.date;
                }
        }
        // A null showTimestamp unboxes to false.
        if ((dirtyFlags & 0x18L) != 0) {
            // read safeUnbox(showTimestamp)
            androidxDatabindingViewDataBindingSafeUnboxShowTimestamp = androidx.databinding.ViewDataBinding.safeUnbox(showTimestamp);
        }
        // The click listener is attached only on a full rebind; later partial passes leave it in
        // place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailArtistName, itemSongArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailSongName, itemSongTitle);
            // itemDate stays null when the item is null, and setTime receives that null.
            com.melvolin.commotion.ui.shared.BindingAdapters.setTime(this.songItemTimestamp, itemDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The station, the song and missingAlbumArt may each be null when their parent object
            // is null.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.songDetailImageView, station, itemSong, stationMissingAlbumArt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null showTimestamp reaches isVisible as false.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.songItemTimestamp, androidxDatabindingViewDataBindingSafeUnboxShowTimestamp);
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvolin.commotion.model.Item item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.melvolin.commotion.ui.shared.ItemHandler itemHandler = mHandler;



        handlerJavaLangObjectNull = (itemHandler) != (null);
        if (handlerJavaLangObjectNull) {



            itemHandler.onClickStreamSong(callbackArg_0, item);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): handler
        flag 2 (0x4L): item
        flag 3 (0x8L): showTimestamp
        flag 4 (0x10L): null
    flag mapping end*/
}
