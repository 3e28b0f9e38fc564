/*
 * Binds the audio control strip to an AudioControlViewModel and an AudioControlHandler, and
 * records what changed as bits so each rebind only touches the views that depend on it. The
 * setters and the LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, reads the view model's artist, title, station and
 * playback state, and re-registers observers on them. It then pushes now-playing text, button
 * tint, selected state and click listeners to the views. Two small listener classes forward clicks
 * to the current handler and are kept and reused across rebinds.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.audio.AudioControlHandler;

public class AudioControlLayoutBindingImpl extends AudioControlLayoutBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view2 is looked up by its id and put in slot 5 of the bindings array, which the private
        // constructor passes as the last view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept across rebinds so a handler change only swaps the handler inside the same listener
     * object instead of allocating a new one.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener;

    /**
     * One bit per input: 0x1 artist, 0x2 playback state, 0x4 station and 0x8 title (LiveData field
     * ids 0, 1, 2 and 3), 0x10 handler, 0x20 view model, 0x40 for everything. Starting at -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public AudioControlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array of views from the root, and the slot numbers match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioControlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, that is, the local ids 0 to 3 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Views mapped through their binding tags have those tags cleared here; view2, found by
        // id, is not touched.
        this.audioControlNowPlayingText.setTag(null);
        this.audioControlPlayButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingTextLayout.setTag(null);
        this.playlistButton.setTag(null);
        // Tags the root with this binding, then schedules the first full bind, so the views are
        // filled even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough because 0x40 alone matches every mask
                // tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for bits set by LiveData changes that have not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than handler and viewModel return false, telling the caller the variable does
        // not belong to this layout.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.audio.AudioControlHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.audio.AudioControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.audio.AudioControlHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit only matches mask 0x50, so a new handler rewires click listeners
            // without re-reading any LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.audio.AudioControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit is in masks 0x62, 0x6d and 0x64, so a new view model re-reads and
            // re-observes all four LiveData but leaves the listeners alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids used in updateLiveDataRegistration below; an
        // unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArtist((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaybackState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArtist(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtist, int fieldId) {
        // Only a change reported for BR._all sets the artist bit and returns true; any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaybackState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set by changes that arrive
            // while binding runs stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelArtistGetValue = null;
        com.melvolin.commotion.ui.audio.AudioControlHandler handler = mHandler;
        com.melvolin.commotion.ui.audio.AudioControlViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelStationTintColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaybackState = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        int viewModelPlaybackStateGetValueInt = 0;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArtist = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        OnClickListenerImpl handlerOnAudioControlButtonClickAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelPlaybackStateGetValue = null;
        OnClickListenerImpl1 handlerOnViewPlaylistClickedAndroidViewViewOnClickListener = null;

        // 0x62 is invalidateAll, view model or playback state.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.playbackState
                    viewModelPlaybackState = viewModel.playbackState;
                }
                // With a null view model this passes null, which drops any earlier observer held
                // for id 1.
                updateLiveDataRegistration(1, viewModelPlaybackState);


                if (viewModelPlaybackState != null) {
                    // read viewModel.playbackState.getValue()
                    viewModelPlaybackStateGetValue = viewModelPlaybackState.getValue();
                }


                // read safeUnbox(viewModel.playbackState.getValue())
                viewModelPlaybackStateGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackStateGetValue);
        }
        // 0x6d is invalidateAll, view model, artist, station or title; all three values are read
        // together because the now-playing text needs every one of them.
        if ((dirtyFlags & 0x6dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.artist
                    viewModelArtist = viewModel.artist;
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(0, viewModelArtist);
                updateLiveDataRegistration(2, viewModelStation);
                updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelArtist != null) {
                    // read viewModel.artist.getValue()
                    viewModelArtistGetValue = viewModelArtist.getValue();
                }
                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }


                // Tint is only recomputed for the station-related bits 0x64; for example, a
                // title-only change gives 0x8 & 0x64 = 0, and the tint block below is skipped too,
                // so the buttons keep their current tint.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelStationGetValue != null) {
                            // read viewModel.station.getValue().getTintColor()
                            viewModelStationTintColor = viewModelStationGetValue.getTintColor();
                        }
                }
        }
        // 0x50 is invalidateAll or handler; with a null handler both listener locals stay null,
        // and null listeners are then set on the views.
        if ((dirtyFlags & 0x50L) != 0) {

                if (handler != null) {
                    // read handler::onAudioControlButtonClick
                    handlerOnAudioControlButtonClickAndroidViewViewOnClickListener = (((mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener == null) ? (mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onViewPlaylistClicked
                    handlerOnViewPlaylistClickedAndroidViewViewOnClickListener = (((mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener == null) ? (mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            // Title, artist and station are passed as read; any of them is null when the view
            // model, its LiveData or the value is absent.
            com.melvolin.commotion.ui.audio.AudioControlBindings.setNowPlayingText(this.audioControlNowPlayingText, viewModelTitleGetValue, viewModelArtistGetValue, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both buttons share the station tint, which stays 0 when there is no station.
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.audioControlPlayButton, viewModelStationTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.playlistButton, viewModelStationTintColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The play and playlist buttons go through the throttled adapter, while the
            // now-playing text layout gets a plain listener; the layout and the playlist button
            // share the same playlist-opening listener.
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.audioControlPlayButton, handlerOnAudioControlButtonClickAndroidViewViewOnClickListener);
            this.nowPlayingTextLayout.setOnClickListener(handlerOnViewPlaylistClickedAndroidViewViewOnClickListener);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.playlistButton, handlerOnViewPlaylistClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The button's selected state comes from the unboxed playback state, 0 when unknown.
            com.melvolin.commotion.ui.shared.BindingAdapters.selected(this.audioControlPlayButton, viewModelPlaybackStateGetValueInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AudioControlHandler value;
        /**
         * Returning null for a null handler lets the caller install no listener instead of one
         * that would call into nothing.
         */
        public OnClickListenerImpl1 setValue(AudioControlHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the handler's playlist action.
            this.value.onViewPlaylistClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AudioControlHandler value;
        /**
         * Same contract as OnClickListenerImpl1.setValue: null in gives null out.
         */
        public OnClickListenerImpl setValue(AudioControlHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler's play or pause button action.
            this.value.onAudioControlButtonClick(arg0); 
        }
    }
}
