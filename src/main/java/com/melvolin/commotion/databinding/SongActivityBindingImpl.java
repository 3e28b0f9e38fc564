/*
 * Implements the song screen binding: it copies data from a SongViewModel's LiveData fields into
 * the views and routes clicks on five controls to a SongHandler. Every change sets a bit in
 * mDirtyFlags and requests a rebind, whether it comes from a setter, a LiveData update or a full
 * invalidation. executeBindings later takes and clears those bits, re-reads only the LiveData
 * whose bits are set, re-registers observers and pushes the values through binding adapters. The
 * five click listeners are attached once; on a click they call back into _internalCallbackOnClick,
 * which reads the handler and view model current at that moment. Access to the flags is locked on
 * the binding itself.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class SongActivityBindingImpl extends SongActivityBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id rather than by binding tag. Only the app
     * bar is found this way, in slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 12-slot array, indices 0 to 11. The private
     * constructor unpacks it by position, so the slot numbers used there must match the layout's.
     */
    public SongActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SongActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields: the LiveData slots 0 to 4 handled in
        // onFieldChange. Slot 0 holds the CoordinatorLayout root and slot 11 the app bar.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // mapBindings located these views by their tags, and clearing the tags afterwards frees
        // each view's tag. The app bar is not cleared because it was found by id and carries no
        // such tag.
        this.artistBioTextView.setTag(null);
        this.dislikeButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewButton.setTag(null);
        this.readMoreButton.setTag(null);
        this.songArtistTextView.setTag(null);
        this.songImageView.setTag(null);
        this.songTitleTextView.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root view. Each listener created next carries a source id
        // that it passes back to _internalCallbackOnClick: 1 like, 2 dislike, 3 favorite, 4
        // preview, 5 read more, matching the attachments in executeBindings.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 5);
        // Sets only bit 7, replacing the initial all-ones value, and requests the first pass. Bit
        // 7 is in every mask executeBindings tests, so that pass reads every field and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is used here. Any bits already pending are covered
                // anyway, because every mask executeBindings tests also includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 6, even though
            // executeBindings updates no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException rather than
            // returning false.
            setViewModel((com.melvolin.commotion.ui.song.SongViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.song.SongHandler) variable);
        }
        else {
            // Ids this layout does not declare return false, so the caller can tell the variable
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.song.SongViewModel ViewModel) {
        // The field is written before the flag, so the pass triggered by requestRebind reads the
        // new object. Bit 5 (0x20) is in every read mask, so a new view model re-reads all five
        // LiveData fields and moves every observer onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // This notifies observers of the binding object itself, which is separate from the view
        // rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.song.SongHandler Handler) {
        // Bit 6 (0x40) appears in no mask in executeBindings, so a new handler changes no view.
        // The click callbacks read mHandler at click time, which is why no rebinding is needed.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 station, 1 song, 2 vote,
        // 3 profile, 4 isFavorite. Returning true tells the caller the change dirtied the binding;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 1 :
                return onChangeViewModelSong((androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song>) object, fieldId);
            case 2 :
                return onChangeViewModelVote((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote>) object, fieldId);
            case 3 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        // LiveData updates arrive as BR._all, and any other field id is ignored. Bit 0 drives the
        // station read, the toolbar and button theme, and the album image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSong(androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> ViewModelSong, int fieldId) {
        // Bit 1 triggers the station and song reads, the album image and the title and artist
        // text, but not the station theme.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVote(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> ViewModelVote, int fieldId) {
        // Bit 2 affects only the like and dislike images.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile> ViewModelProfile, int fieldId) {
        // Bit 3 affects only the artist bio text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        // Bit 4 affects only the favorite button's state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change arriving mid-pass then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, and every block below uses this local. When it is null, the locals keep their
        // null or false defaults, each slot is registered with null, and the views are bound with
        // those empty values.
        com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        java.lang.String viewModelStationMissingAlbumArt = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = null;
        com.melvolin.commotion.model.stream.Song viewModelSongGetValue = null;
        java.lang.String viewModelSongTitle = null;
        java.lang.String viewModelSongArtist = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> viewModelVote = null;
        com.melvolin.commotion.model.Vote viewModelVoteGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile> viewModelProfile = null;
        com.melvolin.commotion.model.ArtistProfile viewModelProfileGetValue = null;
        java.lang.String viewModelProfileBio = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = null;
        boolean viewModelIsFavoriteGetValue = false;

        // 0xbf is every bit except 6, the handler bit. A pass caused only by setHandler therefore
        // reads nothing and leaves every view as it was.
        if ((dirtyFlags & 0xbfL) != 0) {


            // The album art reads the song too, so song changes re-read the station.
            if ((dirtyFlags & 0xa3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // Registers the current station LiveData under slot 0, so its updates reach
                    // onFieldChange case 0. A null view model registers null here.
                    updateLiveDataRegistration(0, viewModelStation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


                    // A null station value leaves missingAlbumArt null; the image adapter below
                    // still receives that null.
                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().missingAlbumArt
                        viewModelStationMissingAlbumArt = viewModelStationGetValue.missingAlbumArt;
                    }
            }
            // Uses the same mask as the station read, so a station change also re-reads the song
            // for the album art.
            if ((dirtyFlags & 0xa3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.song
                        viewModelSong = viewModel.song;
                    }
                    // Slot 1 must match case 1 in onFieldChange, or song updates would be routed
                    // to the wrong handler.
                    updateLiveDataRegistration(1, viewModelSong);


                    if (viewModelSong != null) {
                        // read viewModel.song.getValue()
                        viewModelSongGetValue = viewModelSong.getValue();
                    }


                    // Title and artist stay null when the song value is null.
                    if (viewModelSongGetValue != null) {
                        // read viewModel.song.getValue().title
                        viewModelSongTitle = viewModelSongGetValue.title;
                        // read viewModel.song.getValue().artist
                        viewModelSongArtist = viewModelSongGetValue.artist;
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vote
                        viewModelVote = viewModel.vote;
                    }
                    // Vote reads use 0xa4: bit 2, the view model bit 5 and the full-invalidation
                    // bit 7.
                    updateLiveDataRegistration(2, viewModelVote);


                    if (viewModelVote != null) {
                        // read viewModel.vote.getValue()
                        viewModelVoteGetValue = viewModelVote.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profile
                        viewModelProfile = viewModel.profile;
                    }
                    // Profile reads use 0xa8, which is bit 3 plus bits 5 and 7.
                    updateLiveDataRegistration(3, viewModelProfile);


                    if (viewModelProfile != null) {
                        // read viewModel.profile.getValue()
                        viewModelProfileGetValue = viewModelProfile.getValue();
                    }


                    if (viewModelProfileGetValue != null) {
                        // read viewModel.profile.getValue().bio
                        viewModelProfileBio = viewModelProfileGetValue.bio;
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite;
                    }
                    updateLiveDataRegistration(4, viewModelIsFavorite);


                    // safeUnbox turns a null Boolean into false, so the favorite button is bound
                    // as false until a value is posted.
                    if (viewModelIsFavorite != null) {
                        // read safeUnbox(viewModel.isFavorite.getValue())
                        viewModelIsFavoriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavorite.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.likeButton.setOnClickListener(mCallback1);
            // Listeners are attached only on a full invalidation (bit 7) and never replaced,
            // because they read the handler and view model at click time.
            this.dislikeButton.setOnClickListener(mCallback2);
            this.favoriteButton.setOnClickListener(mCallback3);
            this.previewButton.setOnClickListener(mCallback4);
            this.readMoreButton.setOnClickListener(mCallback5);
        }
        // 0xa1 is bits 0, 5 and 7. For a song-only change, dirty is 0x2: 0x2 & 0xa1 = 0, so the
        // theme is not reapplied, while 0x2 & 0xa3 = 0x2 still runs the image load below.
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationGetValue);
            // The toolbar and all three buttons receive the same station value, which may be null.
            com.melvolin.commotion.ui.song.SongBindings.configureMaterialButtonColorTheme(this.favoriteButton, viewModelStationGetValue);
            com.melvolin.commotion.ui.song.SongBindings.configureMaterialButtonColorTheme(this.previewButton, viewModelStationGetValue);
            com.melvolin.commotion.ui.song.SongBindings.configureMaterialButtonColorTheme(this.readMoreButton, viewModelStationGetValue);
        }
        // The image adapter receives station, song and missingAlbumArt together, which is why its
        // mask combines the station and song bits.
        if ((dirtyFlags & 0xa3L) != 0) {
            // api target 1

            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.songImageView, viewModelStationGetValue, viewModelSongGetValue, viewModelStationMissingAlbumArt);
        }
        // 0xa2 is bit 1 plus bits 5 and 7. Only a song change, a new view model or a full
        // invalidation rewrites the title and artist text.
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitleTextView, viewModelSongTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songArtistTextView, viewModelSongArtist);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            com.melvolin.commotion.ui.song.SongBindings.setUpVote(this.likeButton, viewModelVoteGetValue);
            // Like and dislike take the same vote value, which is null when there is no vote or no
            // view model.
            com.melvolin.commotion.ui.song.SongBindings.setDownVote(this.dislikeButton, viewModelVoteGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistBioTextView, viewModelProfileBio);
        }
        // The button receives false when isFavorite is null or not yet set.
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            com.melvolin.commotion.ui.song.SongBindings.configureSongFavoriteButton(this.favoriteButton, viewModelIsFavoriteGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. An id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.item.getValue().data
                com.melvolin.commotion.model.Item viewModelItemData = null;
                // viewModel.item.getValue()
                com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemGetValue = null;
                // viewModel.song.getValue()
                com.melvolin.commotion.model.stream.Song viewModelSongGetValue = null;


                // A null handler makes the click a no-op. The values passed are read now, at click
                // time, not taken from the last binding pass.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // With a null view model the handler is still called, with a null item and a
                    // null song.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.item.getValue()
                        viewModelItemGetValue = viewModel.item.getValue();
                        // A null Resource value leaves the item argument null.
                        if ((viewModelItemGetValue) != (null)) {
                            // read viewModel.item.getValue().data
                            viewModelItemData = viewModelItemGetValue.data;
                        }
                        // read viewModel.song.getValue()
                        viewModelSongGetValue = viewModel.song.getValue();
                    }
                    // The handler receives the Resource's data and the song value, not the
                    // LiveData wrappers.
                    handler.onClickLike(callbackArg_0, viewModelItemData, viewModelSongGetValue);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.item.getValue().data
                com.melvolin.commotion.model.Item viewModelItemData = null;
                // viewModel.item.getValue()
                com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemGetValue = null;
                // viewModel.song.getValue()
                com.melvolin.commotion.model.stream.Song viewModelSongGetValue = null;


                // Same flow as case 1, but for the dislike image, ending in onClickDislike.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Without a view model, item and song are both passed as null.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.item.getValue()
                        viewModelItemGetValue = viewModel.item.getValue();
                        if ((viewModelItemGetValue) != (null)) {
                            // read viewModel.item.getValue().data
                            viewModelItemData = viewModelItemGetValue.data;
                        }
                        // read viewModel.song.getValue()
                        viewModelSongGetValue = viewModel.song.getValue();
                    }
                    handler.onClickDislike(callbackArg_0, viewModelItemData, viewModelSongGetValue);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.item.getValue().data
                com.melvolin.commotion.model.Item viewModelItemData = null;
                // viewModel.item.getValue()
                com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemGetValue = null;
                // viewModel.isFavorite.getValue()
                java.lang.Boolean viewModelIsFavoriteGetValue = null;


                // The favorite click passes the current isFavorite value unboxed. A null value, or
                // no view model, arrives as false.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.item.getValue()
                        viewModelItemGetValue = viewModel.item.getValue();
                        if ((viewModelItemGetValue) != (null)) {
                            // read viewModel.item.getValue().data
                            viewModelItemData = viewModelItemGetValue.data;
                        }
                        // read viewModel.isFavorite.getValue()
                        viewModelIsFavoriteGetValue = viewModel.isFavorite.getValue();
                    }
                    handler.onClickFavorite(callbackArg_0, viewModelItemData, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGetValue));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.station.getValue()
                com.melvolin.commotion.model.Station viewModelStationGetValue = null;
                // viewModel.song.getValue()
                com.melvolin.commotion.model.stream.Song viewModelSongGetValue = null;


                // The preview click passes the current station and song values; both are null when
                // there is no view model.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModel.station.getValue();
                        // read viewModel.song.getValue()
                        viewModelSongGetValue = viewModel.song.getValue();
                    }
                    // Runs whenever a handler is set, even if both arguments are null.
                    handler.onClickPreview(callbackArg_0, viewModelStationGetValue, viewModelSongGetValue);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                // viewModel
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.profile.getValue()
                com.melvolin.commotion.model.ArtistProfile viewModelProfileGetValue = null;


                // The read-more click passes the current profile value, or null when there is no
                // view model.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.profile.getValue()
                        viewModelProfileGetValue = viewModel.profile.getValue();
                    }
                    // The handler receives the whole profile, not only the bio text shown in the
                    // view.
                    handler.onClickReadMore(callbackArg_0, viewModelProfileGetValue);
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback is created once in the constructor and attached in the full-invalidation pass.
     * The number after mCallback is the case it selects in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel.song
        flag 2 (0x4L): viewModel.vote
        flag 3 (0x8L): viewModel.profile
        flag 4 (0x10L): viewModel.isFavorite
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): handler
        flag 7 (0x80L): null
    flag mapping end*/
}
