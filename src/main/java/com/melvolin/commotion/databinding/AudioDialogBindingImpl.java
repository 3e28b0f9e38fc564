/*
 * Binds the audio clip dialog to an AudioClipViewModel and a dialog Handler, using dirty bits to
 * limit each rebind to the affected views. The setters and the LiveData change callbacks for the
 * clip and the station set bits and request a rebind. executeBindings reads the clip's title,
 * artist and image and the station's tint and missing-art value. It then sets the texts, image
 * visibility and image loading, tints the buttons and progress bar, and wires the cancel and
 * restart clicks. Two cached listener classes forward those clicks to the current handler.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;

public class AudioDialogBindingImpl extends AudioDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView11 and linearLayout are found by id and go into slots 7 and 8; the constructor
        // passes them but does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reused across rebinds; only the handler inside it is replaced.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnClickRestartAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOnClickCancelAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 audio clip and 0x2 station (LiveData ids 0 and 1), 0x4 handler, 0x8 view model,
     * 0x10 for everything. The initial -1 is narrowed to 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AudioDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout, 1 to 6 are tagged views and 7 and 8 are the id-mapped
        // ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AudioDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed LiveData fields dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.cancelButton.setTag(null);
        this.caption.setTag(null);
        this.detail.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.restartButton.setTag(null);
        // After mapping, the root is tagged with this binding and a full first bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, so assignment replaces any
                // other bits.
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
        boolean variableSet = true;
        if (BR.handler == variableId) {
            // Returns false for any id other than handler or viewModel.
            setHandler((com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit only meets mask 0x14, so it rewires the two buttons and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit is in masks 0x1b, 0x19 and 0x1a, so every data-driven view is
            // refreshed, but the listeners are not.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration calls; any other id gives false and no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioClip((androidx.lifecycle.LiveData<com.melvolin.commotion.model.AudioClip>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioClip(androidx.lifecycle.LiveData<com.melvolin.commotion.model.AudioClip> ViewModelAudioClip, int fieldId) {
        // Only a BR._all change marks the clip bit; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copy and clear under the lock so a change arriving mid-bind keeps its bit for a
            // later pass.
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.AudioClip viewModelAudioClipGetValue = null;
        java.lang.String viewModelAudioClipTitle = null;
        com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler handler = mHandler;
        com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel viewModel = mViewModel;
        java.lang.String viewModelAudioClipImageToString = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        boolean viewModelAudioClipImageNull = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.AudioClip> viewModelAudioClip = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        android.net.Uri viewModelAudioClipImage = null;
        java.lang.String viewModelStationMissingAlbumArt = null;
        int viewModelStationTintColor = 0;
        OnClickListenerImpl handlerOnClickRestartAndroidViewViewOnClickListener = null;
        java.lang.String viewModelAudioClipArtist = null;
        OnClickListenerImpl1 handlerOnClickCancelAndroidViewViewOnClickListener = null;

        // 0x1b is invalidateAll, view model, clip or station; both LiveData are read together
        // because loadImage needs a value from each.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (viewModel != null) {
                    // read viewModel.audioClip
                    viewModelAudioClip = viewModel.audioClip;
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // With no view model both calls get null, dropping the observers held for ids 0
                // and 1.
                updateLiveDataRegistration(0, viewModelAudioClip);
                updateLiveDataRegistration(1, viewModelStation);


                if (viewModelAudioClip != null) {
                    // read viewModel.audioClip.getValue()
                    viewModelAudioClipGetValue = viewModelAudioClip.getValue();
                }
                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationGetValue = viewModelStation.getValue();
                }


                if (viewModelAudioClipGetValue != null) {
                    // read viewModel.audioClip.getValue().image
                    viewModelAudioClipImage = viewModelAudioClipGetValue.image;
                }
                if (viewModelStationGetValue != null) {
                    // read viewModel.station.getValue().missingAlbumArt
                    viewModelStationMissingAlbumArt = viewModelStationGetValue.missingAlbumArt;
                }
                // The image string stays null when there is no clip or no image, and loadImage
                // receives it that way.
                if (viewModelAudioClipImage != null) {
                    // read viewModel.audioClip.getValue().image.toString()
                    viewModelAudioClipImageToString = viewModelAudioClipImage.toString();
                }


                // 0x19 excludes the station bit, so a station-only change (0x2 & 0x19 = 0) leaves
                // the caption, detail and image visibility as they were.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelAudioClipGetValue != null) {
                            // read viewModel.audioClip.getValue().title
                            viewModelAudioClipTitle = viewModelAudioClipGetValue.title;
                            // read viewModel.audioClip.getValue().artist
                            viewModelAudioClipArtist = viewModelAudioClipGetValue.artist;
                        }

                        // read viewModel.audioClip.getValue().image != null
                        viewModelAudioClipImageNull = (viewModelAudioClipImage) != (null);
                }


                // 0x1a excludes the clip bit, so the tint is not recomputed when only the clip
                // changes; with no station it is 0.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelStationGetValue != null) {
                            // read viewModel.station.getValue().getTintColor()
                            viewModelStationTintColor = viewModelStationGetValue.getTintColor();
                        }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null handler both listener locals stay null, and the buttons lose their
                // listeners below.
                if (handler != null) {
                    // read handler::onClickRestart
                    handlerOnClickRestartAndroidViewViewOnClickListener = (((mHandlerOnClickRestartAndroidViewViewOnClickListener == null) ? (mHandlerOnClickRestartAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickRestartAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onClickCancel
                    handlerOnClickCancelAndroidViewViewOnClickListener = (((mHandlerOnClickCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickCancelAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.cancelButton.setOnClickListener(handlerOnClickCancelAndroidViewViewOnClickListener);
            this.restartButton.setOnClickListener(handlerOnClickRestartAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Title and artist are null when there is no clip, and are passed on that way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, viewModelAudioClipTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, viewModelAudioClipArtist);
            // The image view is shown only when the clip has an image.
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.imageView, viewModelAudioClipImageNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.cancelButton.setTextColor(viewModelStationTintColor);
            // Tint lists for the progress bar and button background are only applied from API 21;
            // on older builds only the cancel text color follows the station.
            if(getBuildSdkInt() >= 21) {
                this.progressBar.setProgressTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationTintColor));
                this.restartButton.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationTintColor));
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Runs when either the clip or the station changes, passing the image URI string
            // together with the station's fallback value for missing album art.
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageView, viewModelAudioClipImageToString, viewModelStationMissingAlbumArt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AudioClipDialogFragment.Handler value;
        public OnClickListenerImpl1 setValue(AudioClipDialogFragment.Handler value) {
            this.value = value;
            // Returns null for a null handler so the button gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's cancel action.
            this.value.onClickCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AudioClipDialogFragment.Handler value;
        public OnClickListenerImpl setValue(AudioClipDialogFragment.Handler value) {
            this.value = value;
            // Same null-in, null-out contract as OnClickListenerImpl1.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's restart action.
            this.value.onClickRestart(arg0); 
        }
    }
}
