/*
 * Keeps the now playing views in step with the view model's LiveData and the handler through a
 * bitmask of dirty flags. Setters and LiveData observers set bits and ask for a rebind;
 * executeBindings takes and clears the mask, re-reads only the LiveData whose bits are set, and
 * pushes their values to the views. Vote and favorite clicks use numbered callbacks that read the
 * handler at click time, while play, playlist and volume use listener objects refreshed when the
 * handler changes. The included ad card binding shares the lifecycle owner, invalidation and
 * pending state, and is executed last in each pass.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.ui.nowplaying.Handler;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel;

/**
 * Binds the now playing fragment layout to the view model's LiveData: album art, song title and
 * artist, vote and favorite buttons, play state, volume and the timed ad card, whose wrapper is
 * shown only while an ad is displayed. Clicks and volume changes go to the handler.
 */
public class NowPlayingFragmentBindingImpl extends NowPlayingFragmentBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    /**
     * Sized 17 to match the binding array that mapBindings fills; only slot 13 has an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id instead of a binding tag; they are handed to the superclass, but no value
     * is bound to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The ad card is included in the wrapper at slot 13, and its binding is stored in slot 12.
        sIncludes.setIncludes(13,
            new String[] {"ad_item_dismissable_layout"},
            new int[] {12},
            new int[] {R.layout.ad_item_dismissable_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 14);
        sViewsWithIds.put(R.id.song_details_layout, 15);
        sViewsWithIds.put(R.id.audio_control_layout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held so that executeBindings can toggle its visibility from displayAd; the ad card itself
     * sits inside it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnClickPlayAndroidViewViewOnClickListener;
    /**
     * The handler listener objects are created on first need in executeBindings and then reused,
     * with setValue pointing them at the current handler.
     */
    @Nullable
    private OnClickListenerImpl1 mHandlerOnClickPlaylistAndroidViewViewOnClickListener;
    @Nullable
    private OnProgressChangedImpl mHandlerOnVolumeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;

    /**
     * mapBindings walks the inflated tree once and fills the array by binding tag, include and id;
     * the slot numbers below index into it.
     */
    public NowPlayingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 13 are tagged (12 is the included ad card), 14 to 16 have ids only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, so a layout change that
     * moves a slot must change both.
     */
    private NowPlayingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observed fields: ten LiveData of the view model (0 to 9) and the ad card (10).
        super(bindingComponent, root, 11
            , (com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.SeekBar) bindings[11]
            );
        // Registers the ad card as observed field 10, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.adItem);
        // The binding tags served only to locate views in mapBindings, so each bound view has its
        // tag cleared.
        this.artistTextView.setTag(null);
        this.downvoteButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.playButton.setTag(null);
        this.playlistButton.setTag(null);
        this.songFavoriteButton.setTag(null);
        this.songItemLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.upvoteButton.setTag(null);
        this.volumeControlBar.setTag(null);
        // Stores this binding on the root, so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // mCallback1 to mCallback4 carry source ids 1 to 4, the numbers that
        // _internalCallbackOnClick switches on.
        mCallback2 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 4);
        // Sets the full-refresh flag so the first pass binds every view; until then, mDirtyFlags
        // holds all ones from its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because bit 13 (0x2000) lies in every mask that
                // executeBindings tests, so other pending bits add nothing.
                mDirtyFlags = 0x2000L;
        }
        // The ad card is invalidated too, since its bindings are executed from this binding's
        // pass.
        adItem.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which observers and setters write and executeBindings
        // reads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still count as pending while the ad card has unapplied changes.
        if (adItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare, so callers can tell the value was
        // not taken.
        boolean variableSet = true;
        // 6 is the handler variable id and 17 the view model id.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.nowplaying.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 11 (0x800) selects only the listener blocks, so a new handler rebuilds the listeners
     * without re-reading any LiveData; text, art and button states stay as they are.
     */
    @Override
    public void setHandler(@Nullable Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 12 (0x1000) is part of every LiveData mask, so a new view model re-reads and
     * re-registers all ten LiveData. With null, each registration drops its observer, and the
     * views get null, 0 or false.
     */
    @Override
    public void setViewModel(@Nullable NowPlayingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The ad card gets the same owner, so its LiveData observation follows that owner's lifecycle
     * too.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0 to 9), or 10 for the
     * contained ad card; returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArtwork((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((LiveData<Station>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelArtist((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentSong((LiveData<Item>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentSongVote((LiveData<Vote>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCurrentSongFavorite((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPlaybackState((LiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelVolume((LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDisplayAd((LiveData<Item>) object, fieldId);
            // The ad card's own changes mark flag 10 (0x400), which selects no output.
            case 10 :
                return onChangeAdItem((com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    /**
     * LiveData reports every change as BR._all; setting bit 0 makes the next pass re-read artwork
     * and reload the album art.
     */
    private boolean onChangeViewModelArtwork(LiveData<String> ViewModelArtwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id leaves the flags alone and returns false.
        return false;
    }
    /**
     * Bit 1 re-reads the station, then reapplies the button tints and the ad card's station.
     */
    private boolean onChangeViewModelStation(LiveData<Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtist(LiveData<String> ViewModelArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 shares the 0x3050 mask with bit 6, so a song change re-reads the favorite flag too,
     * and both favorite buttons get a matching pair.
     */
    private boolean onChangeViewModelCurrentSong(LiveData<Item> ViewModelCurrentSong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives only the two vote buttons.
     */
    private boolean onChangeViewModelCurrentSongVote(LiveData<Vote> ViewModelCurrentSongVote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, this sets 0x40. The next pass finds 0x40 & 0x33ff and 0x40 & 0x3050 nonzero,
     * re-reads currentSong and isCurrentSongFavorite, and updates only the song layout and the
     * favorite buttons.
     */
    private boolean onChangeViewModelIsCurrentSongFavorite(LiveData<Boolean> ViewModelIsCurrentSongFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 re-reads playbackState and reapplies only the play button's selected state.
     */
    private boolean onChangeViewModelPlaybackState(LiveData<Integer> ViewModelPlaybackState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 moves the volume bar.
     */
    private boolean onChangeViewModelVolume(LiveData<Integer> ViewModelVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 re-reads displayAd, toggles the wrapper and updates the ad card's item.
     */
    private boolean onChangeViewModelDisplayAd(LiveData<Item> ViewModelDisplayAd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 makes this binding pending and triggers a pass, whose last step, executeBindingsOn,
     * applies the card's own changes.
     */
    private boolean onChangeAdItem(com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding AdItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Handler and view model are read once, so the whole pass works from the same pair.
        com.melvolin.commotion.ui.nowplaying.Handler handler = mHandler;
        com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel viewModel = mViewModel;
        // Each local keeps its default (null, 0 or false) when the view model or its LiveData is
        // null, so the matching views are cleared.
        LiveData<String> viewModelArtwork = null;
        LiveData<Station> viewModelStation = null;
        LiveData<String> viewModelTitle = null;
        LiveData<String> viewModelArtist = null;
        LiveData<Item> viewModelCurrentSong = null;
        LiveData<Vote> viewModelCurrentSongVote = null;
        LiveData<Boolean> viewModelIsCurrentSongFavorite = null;
        LiveData<Integer> viewModelPlaybackState = null;
        LiveData<Integer> viewModelVolume = null;
        LiveData<Item> viewModelDisplayAd = null;
        java.lang.String viewModelArtworkGetValue = null;
        Station viewModelStationGetValue = null;
        java.lang.String viewModelStationMissingAlbumArt = null;
        int viewModelStationTintColor = 0;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelArtistGetValue = null;
        Item viewModelCurrentSongGetValue = null;
        boolean viewModelCurrentSongJavaLangObjectNull = false;
        Vote viewModelCurrentSongVoteGetValue = null;
        boolean viewModelIsCurrentSongFavoriteGetValue = false;
        int viewModelPlaybackStateGetValue = 0;
        int viewModelVolumeGetValue = 0;
        Item viewModelDisplayAdGetValue = null;
        boolean viewModelDisplayAdJavaLangObjectNull = false;
        OnClickListenerImpl handlerOnClickPlayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnClickPlaylistAndroidViewViewOnClickListener = null;
        OnProgressChangedImpl handlerOnVolumeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;

        // Each LiveData is read again when it changes (its flag), on a new view model (0x1000) or
        // on a full refresh (0x2000).
        if ((dirtyFlags & 0x33ffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.artwork
                    viewModelArtwork = viewModel.artwork;
                }
                // Moves the slot 0 observer to the LiveData just read, so a new view model's
                // artwork reports through onFieldChange case 0; with null, slot 0 is left
                // unobserved.
                updateLiveDataRegistration(0, viewModelArtwork);
                if (viewModelArtwork != null) {
                    // getValue gives the current value without waiting for an emission, or null if
                    // none was set.
                    viewModelArtworkGetValue = viewModelArtwork.getValue();
                }
            }
            // The album art reads the station's placeholder too, so artwork changes re-read it.
            if ((dirtyFlags & 0x3003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                updateLiveDataRegistration(1, viewModelStation);
                if (viewModelStation != null) {
                    viewModelStationGetValue = viewModelStation.getValue();
                }
                // Without a station value, the placeholder and tint stay null and 0.
                if (viewModelStationGetValue != null) {
                    // read viewModel.station.getValue().missingAlbumArt, .getTintColor()
                    viewModelStationMissingAlbumArt = viewModelStationGetValue.missingAlbumArt;
                    viewModelStationTintColor = viewModelStationGetValue.getTintColor();
                }
            }
            // Title and artist each have their own bit, so changing one leaves the other text
            // untouched.
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.artist
                    viewModelArtist = viewModel.artist;
                }
                updateLiveDataRegistration(3, viewModelArtist);
                if (viewModelArtist != null) {
                    viewModelArtistGetValue = viewModelArtist.getValue();
                }
            }
            if ((dirtyFlags & 0x3050L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentSong, viewModel.isCurrentSongFavorite
                    viewModelCurrentSong = viewModel.currentSong;
                    // Both are read in one block because the favorite buttons need the song and
                    // its flag together.
                    viewModelIsCurrentSongFavorite = viewModel.isCurrentSongFavorite;
                }
                updateLiveDataRegistration(4, viewModelCurrentSong);
                updateLiveDataRegistration(6, viewModelIsCurrentSongFavorite);
                if (viewModelCurrentSong != null) {
                    viewModelCurrentSongGetValue = viewModelCurrentSong.getValue();
                }
                // viewModel.currentSong.getValue() != null
                viewModelCurrentSongJavaLangObjectNull = (viewModelCurrentSongGetValue) != (null);
                // safeUnbox turns a null Boolean into false, so an unset flag shows as not
                // favorite.
                if (viewModelIsCurrentSongFavorite != null) {
                    // read safeUnbox(viewModel.isCurrentSongFavorite.getValue())
                    viewModelIsCurrentSongFavoriteGetValue = ViewDataBinding.safeUnbox(viewModelIsCurrentSongFavorite.getValue());
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentSongVote
                    viewModelCurrentSongVote = viewModel.currentSongVote;
                }
                updateLiveDataRegistration(5, viewModelCurrentSongVote);
                if (viewModelCurrentSongVote != null) {
                    viewModelCurrentSongVoteGetValue = viewModelCurrentSongVote.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.playbackState
                    viewModelPlaybackState = viewModel.playbackState;
                }
                updateLiveDataRegistration(7, viewModelPlaybackState);
                if (viewModelPlaybackState != null) {
                    // A null Integer unboxes to 0.
                    viewModelPlaybackStateGetValue = ViewDataBinding.safeUnbox(viewModelPlaybackState.getValue());
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.volume
                    viewModelVolume = viewModel.volume;
                }
                updateLiveDataRegistration(8, viewModelVolume);
                if (viewModelVolume != null) {
                    // 0 when the volume is unset, which the progress setter below then applies.
                    viewModelVolumeGetValue = ViewDataBinding.safeUnbox(viewModelVolume.getValue());
                }
            }
            // For example, setting displayAd to an Item sets 0x200; this pass reads it, shows the
            // wrapper and hands the item to the card. Setting it back to null hides the wrapper.
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayAd
                    viewModelDisplayAd = viewModel.displayAd;
                }
                updateLiveDataRegistration(9, viewModelDisplayAd);
                if (viewModelDisplayAd != null) {
                    // The wrapper's visibility depends on whether the ad value is null, not on the
                    // ad's content.
                    viewModelDisplayAdGetValue = viewModelDisplayAd.getValue();
                }
                // viewModel.displayAd.getValue() != null
                viewModelDisplayAdJavaLangObjectNull = (viewModelDisplayAdGetValue) != (null);
            }
        }
        // 0x2800 is handler or full refresh. setValue returns null for a null handler, which
        // clears the listeners.
        if ((dirtyFlags & 0x2800L) != 0) {
            // The fields keep one instance per listener, and setValue swaps in the new handler, so
            // no new object is made per rebind.
            if (handler != null) {
                // read handler::onClickPlay
                handlerOnClickPlayAndroidViewViewOnClickListener = (((mHandlerOnClickPlayAndroidViewViewOnClickListener == null) ? (mHandlerOnClickPlayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickPlayAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onClickPlaylist
                handlerOnClickPlaylistAndroidViewViewOnClickListener = (((mHandlerOnClickPlaylistAndroidViewViewOnClickListener == null) ? (mHandlerOnClickPlaylistAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickPlaylistAndroidViewViewOnClickListener).setValue(handler));
                // read handler::onVolumeChanged
                handlerOnVolumeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mHandlerOnVolumeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mHandlerOnVolumeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mHandlerOnVolumeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(handler));
            }
        }
        // The lambda listeners are set once, before the vote and favorite adapters run, since
        // setting a click listener makes a view clickable again.
        if ((dirtyFlags & 0x2000L) != 0) {
            // These four callbacks look up the handler themselves at click time, so no handler
            // change needs to rebind them.
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.upvoteButton, mCallback1);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.downvoteButton, mCallback2);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.songFavoriteButton, mCallback3);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.favoriteButton, mCallback4);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // Play and playlist get the handler-backed objects built above, through the same
            // adapter as the vote buttons.
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.playButton, handlerOnClickPlayAndroidViewViewOnClickListener);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.playlistButton, handlerOnClickPlaylistAndroidViewViewOnClickListener);
            // Only the progress callback is set, with start, stop and inverse binding null. User
            // moves reach the handler, while view model volume changes only set the progress
            // below.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.volumeControlBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, handlerOnVolumeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (androidx.databinding.InverseBindingListener)null);
            // The ad card stores the handler and applies it during executeBindingsOn at the end of
            // this pass.
            this.adItem.setHandler(handler);
        }
        if ((dirtyFlags & 0x3003L) != 0) {
            // The album art gets the artwork string together with the station's missingAlbumArt
            // value.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageView5, viewModelArtworkGetValue, viewModelStationMissingAlbumArt);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // With no station, the tint color is 0.
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.playButton, viewModelStationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.playlistButton, viewModelStationTintColor);
            // The ad card receives the station object itself, null included.
            this.adItem.setStation(viewModelStationGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistTextView, viewModelArtistGetValue);
        }
        if ((dirtyFlags & 0x3050L) != 0) {
            // The song layout is visible only while a current song exists.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.songItemLayout, viewModelCurrentSongJavaLangObjectNull);
            // Both favorite buttons get the same song and flag, so they always agree.
            com.melvolin.commotion.ui.shared.BindingAdapters.configureFavoriteButton(this.songFavoriteButton, viewModelCurrentSongGetValue, viewModelIsCurrentSongFavoriteGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.configureFavoriteButton(this.favoriteButton, viewModelCurrentSongGetValue, viewModelIsCurrentSongFavoriteGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Each vote button gets the current vote and the value it casts, UP or DOWN.
            com.melvolin.commotion.ui.shared.BindingAdapters.configureVoteButton(this.upvoteButton, viewModelCurrentSongVoteGetValue, Vote.Value.UP);
            com.melvolin.commotion.ui.shared.BindingAdapters.configureVoteButton(this.downvoteButton, viewModelCurrentSongVoteGetValue, Vote.Value.DOWN);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // Passes the unboxed playback state, 0 when unset.
            com.melvolin.commotion.ui.shared.BindingAdapters.selected(this.playButton, viewModelPlaybackStateGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Progress is set from the view model's volume, 0 when the LiveData or its value is
            // null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.volumeControlBar, viewModelVolumeGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.mboundView13, viewModelDisplayAdJavaLangObjectNull);
            // A null item clears the card while the wrapper is hidden.
            this.adItem.setItem(viewModelDisplayAdGetValue);
        }
        // Runs the ad card's pending bindings now, so the handler, station and item set above
        // appear in this same pass.
        executeBindingsOn(adItem);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to, set through setValue.
         */
        private com.melvolin.commotion.ui.nowplaying.Handler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.nowplaying.Handler value) {
            this.value = value;
            // Returning null for a null handler means the view gets no listener, rather than one
            // holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlay(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.nowplaying.Handler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.nowplaying.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlaylist(arg0); 
        }
    }
    /**
     * Adapts the handler's onVolumeChanged to the SeekBar adapter's progress interface.
     */
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private com.melvolin.commotion.ui.nowplaying.Handler value;
        public OnProgressChangedImpl setValue(com.melvolin.commotion.ui.nowplaying.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Forwards the bar, the new progress and whether the user moved it, as SeekBar reports
            // them.
            this.value.onVolumeChanged(arg0, arg1, arg2); 
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built once in the constructor and never replaced, since they hold only this binding and a
     * source id.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source 1 votes up, 2 votes down, 3 and 4 (the two favorite buttons) toggle the favorite of
     * the current song; the values are read at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both are read when the click happens, so a handler or view model set after the last bind
        // still receives it.
        com.melvolin.commotion.ui.nowplaying.Handler handler = mHandler;
        com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel viewModel = mViewModel;
        // handler != null
        if ((handler) == (null)) {
            // A click with no handler does nothing.
            return;
        }
        switch(sourceId) {
            case 1: {
                handler.onClickVote(callbackArg_0, Vote.Value.UP);
                break;
            }
            case 2: {
                handler.onClickVote(callbackArg_0, Vote.Value.DOWN);
                break;
            }
            case 3:
            case 4: {
                // The favorite toggle passes the song and flag current at click time; with no view
                // model they are null and false.
                Item viewModelCurrentSongGetValue = null;
                java.lang.Boolean viewModelIsCurrentSongFavoriteGetValue = null;
                if (viewModel != null) {
                    // read viewModel.currentSong.getValue(), viewModel.isCurrentSongFavorite.getValue()
                    viewModelCurrentSongGetValue = viewModel.currentSong.getValue();
                    viewModelIsCurrentSongFavoriteGetValue = viewModel.isCurrentSongFavorite.getValue();
                }
                handler.onClickFavorite(callbackArg_0, viewModelCurrentSongGetValue, ViewDataBinding.safeUnbox(viewModelIsCurrentSongFavoriteGetValue));
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.artwork
        flag 1 (0x2L): viewModel.station
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.artist
        flag 4 (0x10L): viewModel.currentSong
        flag 5 (0x20L): viewModel.currentSongVote
        flag 6 (0x40L): viewModel.isCurrentSongFavorite
        flag 7 (0x80L): viewModel.playbackState
        flag 8 (0x100L): viewModel.volume
        flag 9 (0x200L): viewModel.displayAd
        flag 10 (0x400L): adItem
        flag 11 (0x800L): handler
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
