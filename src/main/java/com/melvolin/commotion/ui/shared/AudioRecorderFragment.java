/*
 * Dialog for recording a clip of up to 30 seconds to a Uri the caller supplies, and for playing it
 * back. AudioRecorderViewModel does the media work, and the layout reaches it through the Handler
 * set by data binding. Audio focus is requested in onCreate and abandoned in onDestroy, so it is
 * held for the whole fragment lifetime, not per recording. Save and Cancel report true or false to
 * the OnCompletionListener and then dismiss. The clip Uri survives recreation through the saved
 * state; the listener does not.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.AudioRecorderLayoutBinding;

import java.io.IOException;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AudioRecorderFragment extends Hilt_AudioRecorderFragment {

    private static final String TAG = "AudioRecorderFragment";
    private static final String KEY_CLIP_URI = "clip_uri";

    /**
     * Record and Preview each toggle between start and stop, based on the view model's current
     * LiveData value.
     */
    public interface Handler {
        void onClickRecord(View view);
        void onClickSave(View view);
        void onClickCancel(View view);
        void onClickPreview(View view);
    }

    /**
     * Called with true from Save and false from Cancel, just before the dialog dismisses.
     */
    public interface OnCompletionListener {
        void onComplete(final boolean saveClip);
    }

    /**
     * 30 × 1000 = 30,000 ms, the length AudioRecordingTimer counts over. AudioRecorderViewModel
     * keeps its own equal limit for the recorder, so both must change together.
     */
    static final long MAX_RECORDING_DURATION = 30 * 1000; // 30 seconds
    /**
     * Focus changes are ignored. The same instance must be passed to abandonAudioFocus in
     * onDestroy to release the focus.
     */
    private final AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener
            = focusChange -> {};

    private AudioManager mAudioManager;
    private Uri mClipUri;
    private OnCompletionListener mOnCompletionListener;
    private AudioRecorderViewModel mViewModel;
    private AudioRecorderLayoutBinding mBinding;

    public AudioRecorderFragment() {
    }

    public void setOnCompletionListener(@NonNull OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    /**
     * The Uri and listener live only in fields, not arguments; the Uri is kept in the saved state,
     * but a fragment recreated by the system has no listener until one is set again.
     */
    public static AudioRecorderFragment create(@NonNull Uri uri,
                                               @NonNull OnCompletionListener listener) {
        AudioRecorderFragment fragment = new AudioRecorderFragment();
        fragment.setClipUri(uri);
        fragment.setOnCompletionListener(listener);

        return fragment;
    }

    /**
     * A Uri set here before onCreate takes precedence over one in the saved state.
     */
    public void setClipUri(@NonNull Uri clipUri) {
        mClipUri = clipUri;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AudioRecorderViewModel.class);
        // After recreation the field is empty, so the Uri written by onSaveInstanceState is
        // restored.
        if (mClipUri == null && savedInstanceState != null) {
            mClipUri = savedInstanceState.getParcelable(KEY_CLIP_URI);
        }
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Transient gain on the music stream. Focus is not re-requested per recording or playback.
        mAudioManager.requestAudioFocus(
                mAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = AudioRecorderLayoutBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        // mHandler is a field initializer, so it is already assigned when the view is created.
        mBinding.setHandler(mHandler);
        return mBinding.getRoot();
    }

    private final Handler mHandler = new Handler() {
        @Override
        public void onClickSave(View view) {
            // Needs a listener set before the first click, through create or
            // setOnCompletionListener, or the result is not reported.
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onComplete(true);
            }
            dismiss();
        }

        @Override
        public void onClickPreview(View view) {
            // Comparing with Boolean.TRUE works because setValue(true) autoboxes to that same
            // instance. A null value counts as not playing.
            if (mViewModel.isPlaying().getValue() == Boolean.TRUE) {
                // we're playing audio; clicking should stop it
                mViewModel.stopPlaying();
            } else {
                Context context = requireContext();
                try {
                    // Plays the same Uri the recorder writes to. On IOException the view model has
                    // already released its player, so only a log and a toast are left to do here.
                    mViewModel.startPlaying(context, mClipUri);
                } catch (IOException exc) {
                    Log.e(TAG, "failed to start playback", exc);
                    Toast.makeText(
                            context, getString(R.string.recorder_playback_error),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }


        @Override
        public void onClickRecord(View v) {
            // Recording can also stop without a click, when the recorder reaches its maximum
            // duration.
            if (mViewModel.isRecording().getValue() == Boolean.TRUE) {
                // we're recording audio; clicking should stop it
                mViewModel.stopRecording();
            } else {
                Context context = requireContext();
                try {
                    // If starting fails, the view model releases the recorder before rethrowing,
                    // so isRecording stays false and the next click tries again.
                    mViewModel.startRecording(context, mClipUri);
                } catch (IOException exc) {
                    Log.e(TAG, "failed to start recording", exc);
                    Toast.makeText(
                            context, getString(R.string.recorder_recording_error),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onClickCancel(View view) {
            // Reports that the clip should not be kept, then dismisses like Save.
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onComplete(false);
            }
            dismiss();
        }
    };

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written even when null, so a fragment with no Uri restores null.
        outState.putParcelable(KEY_CLIP_URI, mClipUri);
    }

    @Override
    public void onStart() {
        super.onStart();
        requireDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the focus taken in onCreate, using the same listener instance.
        mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
    }
}
