package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.R;

public class SongActivityBindingImpl extends SongActivityBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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

    public SongActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SongActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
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
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((com.melvolin.commotion.ui.song.SongViewModel) variable);
        }
        else if (6 == variableId) {
            setHandler((com.melvolin.commotion.ui.song.SongHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvolin.commotion.ui.song.SongViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.melvolin.commotion.ui.song.SongHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every LiveData of the view model marks its own bit; 0 means the whole value changed.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 6) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> viewModelVote = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile> viewModelProfile = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = null;
        com.melvolin.commotion.model.Station station = null;
        com.melvolin.commotion.model.stream.Song song = null;
        com.melvolin.commotion.model.Vote vote = null;
        com.melvolin.commotion.model.ArtistProfile profile = null;
        boolean isFavorite = false;
        java.lang.String stationMissingAlbumArt = null;
        java.lang.String songTitle = null;
        java.lang.String songArtist = null;
        java.lang.String profileBio = null;

        if ((dirtyFlags & 0x17fL) != 0) {
                if (viewModel != null) {
                    // read viewModel's LiveData
                    viewModelStation = viewModel.station;
                    viewModelItem = viewModel.item;
                    viewModelSong = viewModel.song;
                    viewModelVote = viewModel.vote;
                    viewModelProfile = viewModel.profile;
                    viewModelIsFavorite = viewModel.isFavorite;
                }
                updateLiveDataRegistration(0, viewModelStation);
                updateLiveDataRegistration(1, viewModelItem);
                updateLiveDataRegistration(2, viewModelSong);
                updateLiveDataRegistration(3, viewModelVote);
                updateLiveDataRegistration(4, viewModelProfile);
                updateLiveDataRegistration(5, viewModelIsFavorite);

                if (viewModelStation != null) {
                    station = viewModelStation.getValue();
                }
                if (viewModelSong != null) {
                    song = viewModelSong.getValue();
                }
                if (viewModelVote != null) {
                    vote = viewModelVote.getValue();
                }
                if (viewModelProfile != null) {
                    profile = viewModelProfile.getValue();
                }
                if (viewModelIsFavorite != null) {
                    // read safeUnbox(viewModel.isFavorite.getValue())
                    isFavorite = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavorite.getValue());
                }
                if (station != null) {
                    stationMissingAlbumArt = station.missingAlbumArt;
                }
                if (song != null) {
                    songTitle = song.title;
                    songArtist = song.artist;
                }
                if (profile != null) {
                    profileBio = profile.bio;
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.likeButton.setOnClickListener(mCallback1);
            this.dislikeButton.setOnClickListener(mCallback2);
            this.favoriteButton.setOnClickListener(mCallback3);
            this.previewButton.setOnClickListener(mCallback4);
            this.readMoreButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x17fL) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, station);
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.songImageView, station, song, stationMissingAlbumArt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songTitleTextView, songTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songArtistTextView, songArtist);
            com.melvolin.commotion.ui.song.SongBindings.setUpVote(this.likeButton, vote);
            com.melvolin.commotion.ui.song.SongBindings.setDownVote(this.dislikeButton, vote);
            com.melvolin.commotion.ui.song.SongBindings.configureSongFavoriteButton(this.favoriteButton, isFavorite);
            com.melvolin.commotion.ui.song.SongBindings.configureMaterialButtonColorTheme(this.favoriteButton, station);
            com.melvolin.commotion.ui.song.SongBindings.configureMaterialButtonColorTheme(this.previewButton, station);
            com.melvolin.commotion.ui.song.SongBindings.configureMaterialButtonColorTheme(this.readMoreButton, station);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistBioTextView, profileBio);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
        com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
        if (handler == null || viewModel == null) {
            return;
        }
        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> itemResource = viewModel.item.getValue();
        com.melvolin.commotion.model.Item item = itemResource != null ? itemResource.data : null;
        com.melvolin.commotion.model.stream.Song song = viewModel.song.getValue();
        switch(sourceId) {
            case 1: {
                handler.onClickLike(callbackArg_0, item, song);
                break;
            }
            case 2: {
                handler.onClickDislike(callbackArg_0, item, song);
                break;
            }
            case 3: {
                handler.onClickFavorite(callbackArg_0, item, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.getValue()));
                break;
            }
            case 4: {
                handler.onClickPreview(callbackArg_0, viewModel.station.getValue(), song);
                break;
            }
            case 5: {
                handler.onClickReadMore(callbackArg_0, viewModel.profile.getValue());
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.station
        flag 1 (0x2L): viewModel.item
        flag 2 (0x4L): viewModel.song
        flag 3 (0x8L): viewModel.vote
        flag 4 (0x10L): viewModel.profile
        flag 5 (0x20L): viewModel.isFavorite
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): handler
        flag 8 (0x100L): null
    flag mapping end*/
}
