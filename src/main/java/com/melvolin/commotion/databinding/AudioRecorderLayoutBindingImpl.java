/*
 * Keeps the recorder buttons in step with the handler and the view model's LiveData flags by
 * tracking changes as a bit set. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads just the sources they cover, and registers LiveData observers under local ids 0 to
 * 3. It then writes only the view properties whose masks intersect the bits. Clicks reach the
 * handler through four listener objects that are created on first need and then reused.
 */
package com.melvolin.commotion.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.ui.shared.AudioRecorderFragment;
import com.melvolin.commotion.ui.shared.AudioRecorderViewModel;
import com.melvolin.commotion.ui.shared.BindingAdapters;

public class AudioRecorderLayoutBindingImpl extends AudioRecorderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title label is located by id, landing in slot 5; slots 0 to 4 hold the root and
        // the four buttons, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_label_view, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Each listener field is kept for the life of the binding so rebinding only swaps the handler
     * inside it instead of allocating a new listener.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnClickPreviewAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOnClickCancelAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerOnClickRecordAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mHandlerOnClickSaveAndroidViewViewOnClickListener;

    public AudioRecorderLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views, and the private constructor below casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioRecorderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots onFieldChange handles (ids 0 to 3); note the button
        // order in the array is cancel 1, record 2, preview 3, save 4.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were needed only to locate views while mapping; clearing them resets each
        // view's tag to null.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.previewButton.setTag(null);
        this.recordButton.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every property even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 alone intersects every mask used in
                // executeBindings (0x50, 0x6f, 0x61, 0x6b, 0x64, 0x63, 0x6a), which makes any
                // other pending bit redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than handler or viewModel leaves the binding untouched and returns false.
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.shared.AudioRecorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.AudioRecorderFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x10 falls only in the listener mask 0x50, so a new handler does not cause the view
            // model's LiveData to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.shared.AudioRecorderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every view-model mask, so a new view model makes the next pass
            // reread all its LiveData and re-register observers on the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots given to updateLiveDataRegistration: 0 and 3 both watch
        // isRecording, one feeding the record text and preview state and the other the save
        // button.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecording((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDidRecordAudio((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRecording1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        // Returning true makes the base class schedule a rebind; bit 0x1 hits masks 0x61, 0x6b and
        // 0x63, so the record text and preview enabled state are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDidRecordAudio(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDidRecordAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 hits both 0x63 and 0x6a, so preview and save enabled states are
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 hits only 0x64: the preview text and the record button's enabled
                    // state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 hits 0x6b and 0x6a, refreshing the save button without touching the
                    // record text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1, 0x2, 0x4 and 0x8 for the four LiveData slots, 0x10 handler, 0x20 view model,
        // 0x40 full invalidation; 0x80 to 0x4000 are set only on this local copy to note which
        // branch a value took.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the copy and clearing under the lock lets changes that arrive during this
            // pass set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioRecorderFragment.Handler handler = mHandler;
        AudioRecorderViewModel viewModel = mViewModel;
        OnClickListenerImpl1 handlerOnClickCancelAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl handlerOnClickPreviewAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl3 handlerOnClickSaveAndroidViewViewOnClickListener1 = null;
        OnClickListenerImpl2 handlerOnClickRecordAndroidViewViewOnClickListener1 = null;
        LiveData<Boolean> viewModelIsRecording = null;
        Boolean viewModelIsRecordingValue = null;
        String recordButtonText = null;
        boolean viewModelDidRecordAudio = false;
        String previewButtonText = null;
        boolean viewModelNotPlaying = false;
        boolean previewNotRecording = false;
        boolean saveNotRecording = false;

        // With a null handler the four listener locals stay null, and the final block then sets
        // null listeners on all buttons.
        if ((dirtyFlags & 0x50L) != 0) {
                if (handler != null) {
                    // The ternary creates the listener once per binding; setValue points it at the
                    // current handler and returns the same instance.
                    handlerOnClickPreviewAndroidViewViewOnClickListener1 = (((mHandlerOnClickPreviewAndroidViewViewOnClickListener == null) ? (mHandlerOnClickPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickPreviewAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnClickCancelAndroidViewViewOnClickListener1 = (((mHandlerOnClickCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickCancelAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnClickRecordAndroidViewViewOnClickListener1 = (((mHandlerOnClickRecordAndroidViewViewOnClickListener == null) ? (mHandlerOnClickRecordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnClickRecordAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnClickSaveAndroidViewViewOnClickListener1 = (((mHandlerOnClickSaveAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerOnClickSaveAndroidViewViewOnClickListener).setValue(handler));
                }
        }

        // 0x6f is the union of every view-model mask, so all nested reads are skipped when only
        // the handler changed.
        if ((dirtyFlags & 0x6fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRecording()
                        viewModelIsRecording = viewModel.isRecording();
                    }
                    // Observes this LiveData under slot 0; passing null drops any observer
                    // previously registered for that slot.
                    updateLiveDataRegistration(0, viewModelIsRecording);

                    if (viewModelIsRecording != null) {
                        viewModelIsRecordingValue = viewModelIsRecording.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset LiveData reads as not
                    // recording.
                    boolean recording = ViewDataBinding.safeUnbox(viewModelIsRecordingValue);
                    if((dirtyFlags & 0x61L) != 0) {
                        // These branch bits change only the local copy and are never written back
                        // to mDirtyFlags.
                        if(recording) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    Resources recordButtonResources = recordButton.getResources();
                    // Example: recording true shows recorder_stop_button, false shows
                    // recorder_record_button.
                    recordButtonText = (recording) ? (recordButtonResources.getString(R.string.recorder_stop_button)) : (recordButtonResources.getString(R.string.recorder_record_button));
                }

                // 0x6b covers both users of didRecordAudio: the preview mask 0x63 and the save
                // mask 0x6a.
                if ((dirtyFlags & 0x6bL) != 0) {
                    LiveData<Boolean> viewModelDidRecordAudioData = null;
                    if (viewModel != null) {
                        // read viewModel.didRecordAudio()
                        viewModelDidRecordAudioData = viewModel.didRecordAudio();
                    }
                    updateLiveDataRegistration(1, viewModelDidRecordAudioData);

                    viewModelDidRecordAudio = ViewDataBinding.safeUnbox(viewModelDidRecordAudioData != null ? viewModelDidRecordAudioData.getValue() : null);
                    // When a recording exists, 0x400 here and 0x1000 below ask for isRecording to
                    // be read further down; the 0x200 and 0x800 alternatives trigger no further
                    // reads.
                    if((dirtyFlags & 0x63L) != 0) {
                        if(viewModelDidRecordAudio) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x6aL) != 0) {
                        if(viewModelDidRecordAudio) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    LiveData<Boolean> viewModelIsPlaying = null;
                    if (viewModel != null) {
                        // read viewModel.isPlaying()
                        viewModelIsPlaying = viewModel.isPlaying();
                    }
                    updateLiveDataRegistration(2, viewModelIsPlaying);

                    boolean playing = ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(playing) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // While playing, preview shows the stop text and viewModelNotPlaying false
                    // disables the record button.
                    previewButtonText = previewButton.getResources().getString((playing) ? (R.string.recorder_stop_button) : (R.string.recorder_preview_button));
                    viewModelNotPlaying = ViewDataBinding.safeUnbox(!playing);
                }
        }
        // 0x400 and 0x1000 are only set when a recording exists, so isRecording() is read for the preview and save buttons
            if ((dirtyFlags & 0x400L) != 0) {
                if (viewModel != null) {
                    viewModelIsRecording = viewModel.isRecording();
                }
                updateLiveDataRegistration(0, viewModelIsRecording);

                if (viewModelIsRecording != null) {
                    viewModelIsRecordingValue = viewModelIsRecording.getValue();
                }
                boolean recording = ViewDataBinding.safeUnbox(viewModelIsRecordingValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(recording) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Example: a recording exists and another is in progress gives false, so preview
                // stays disabled during recording.
                previewNotRecording = !recording;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                LiveData<Boolean> viewModelIsRecording1 = null;
                if (viewModel != null) {
                    viewModelIsRecording1 = viewModel.isRecording();
                }
                // Slot 3 observes isRecording apart from slot 0, so a change reaches the save
                // button through bit 0x8 even when the record text is not recomputed.
                updateLiveDataRegistration(3, viewModelIsRecording1);

                saveNotRecording = !ViewDataBinding.safeUnbox(viewModelIsRecording1 != null ? viewModelIsRecording1.getValue() : null);
            }
        // Preview is enabled only when a recording exists and none is in progress; example:
        // didRecordAudio true and recording false gives true, while didRecordAudio false gives
        // false without reading isRecording.
        boolean previewEnabled = ((dirtyFlags & 0x63L) != 0 && viewModelDidRecordAudio) ? previewNotRecording : false;
        // Same rule for save, using the value read through slot 3; a false didRecordAudio gives
        // false.
        boolean saveEnabled = ((dirtyFlags & 0x6aL) != 0 && viewModelDidRecordAudio) ? saveNotRecording : false;

        if ((dirtyFlags & 0x50L) != 0) {
            // Cancel gets a plain listener while the other three buttons go through
            // BindingAdapters.setThrottledOnClickListener; all receive null when no handler is
            // set.
            this.cancelButton.setOnClickListener(handlerOnClickCancelAndroidViewViewOnClickListener1);
                BindingAdapters.setThrottledOnClickListener(this.previewButton, handlerOnClickPreviewAndroidViewViewOnClickListener1);
                BindingAdapters.setThrottledOnClickListener(this.recordButton, handlerOnClickRecordAndroidViewViewOnClickListener1);
                BindingAdapters.setThrottledOnClickListener(this.saveButton, handlerOnClickSaveAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.previewButton, previewButtonText);
                // Recording is blocked while playback runs, so the two actions cannot overlap from
                // this screen.
                BindingAdapters.isEnabled(this.recordButton, viewModelNotPlaying);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                TextViewBindingAdapter.setText(this.recordButton, recordButtonText);
        }
        if ((dirtyFlags & 0x63L) != 0) {
                // Only written when a preview-relevant bit is set, so a pass caused by isPlaying
                // alone keeps the previous enabled state.
                BindingAdapters.isEnabled(this.previewButton, previewEnabled);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
                BindingAdapters.isEnabled(this.saveButton, saveEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AudioRecorderFragment.Handler value;
        /**
         * Returns null for a null handler so the caller installs no listener instead of one that
         * would call into a null handler.
         */
        public OnClickListenerImpl setValue(AudioRecorderFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                // Calls the handler stored by the most recent setValue, passing the clicked view.
                this.value.onClickPreview(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private AudioRecorderFragment.Handler value;
        public OnClickListenerImpl1 setValue(AudioRecorderFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                // Same pattern as the preview listener, routed to the handler's cancel callback.
                this.value.onClickCancel(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private AudioRecorderFragment.Handler value;
        public OnClickListenerImpl2 setValue(AudioRecorderFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                // Routed to the handler's record callback and attached through the throttled
                // adapter.
                this.value.onClickRecord(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private AudioRecorderFragment.Handler value;
        public OnClickListenerImpl3 setValue(AudioRecorderFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
                // Routed to the handler's save callback; it is attached only while a handler is
                // set.
                this.value.onClickSave(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
