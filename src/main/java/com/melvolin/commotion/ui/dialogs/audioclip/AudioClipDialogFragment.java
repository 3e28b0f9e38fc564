/*
 * Shows one audio clip in a dialog bound to AudioClipViewModel. onCreate takes the clip from the
 * arguments and passes it to the view model, which starts playback. The layout binds to the view
 * model and to a Handler whose buttons restart the clip or dismiss. onViewCreated drives the
 * progress bar from the player state.
 */
package com.melvolin.commotion.ui.dialogs.audioclip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.databinding.AudioDialogBinding;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.util.AudioClipPlayer;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Plays an audio clip (a message's recording or a song's sample) with its title, artist and
 * image; the clip can be played again, and closing the dialog stops it.
 */
@AndroidEntryPoint
public class AudioClipDialogFragment extends Hilt_AudioClipDialogFragment {

    /**
     * Key for the clip in the arguments bundle; kept as a Parcelable, it comes back with the
     * arguments after recreation.
     */
    private static final String ARG_AUDIO_CLIP = "audio_clip";

    private AudioClipViewModel mViewModel;
    private AudioDialogBinding mBinding;

    public static AudioClipDialogFragment create(AudioClip audioClip) {
        AudioClipDialogFragment fragment = new AudioClipDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_AUDIO_CLIP, audioClip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so after recreation the same view model, with its clip, is
        // returned, and the setAudioClip call below is ignored.
        mViewModel = new ViewModelProvider(this).get(AudioClipViewModel.class);
        mViewModel.setAudioClip(requireArguments().getParcelable(ARG_AUDIO_CLIP));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = AudioDialogBinding.inflate(inflater, container, false);
        // Needed so LiveData values used in the layout update the views.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(new Handler() {
            @Override
            public void onClickRestart(View view) {
                mViewModel.restart();
            }

            @Override
            public void onClickCancel(View view) {
                dismiss();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bar shows while the clip loads.
        mViewModel.state.observe(getViewLifecycleOwner(), state -> {
            // READY is treated like PREPARING, so the bar shows for both; every other state,
            // including null, hides it.
            if (state == AudioClipPlayer.State.READY || state == AudioClipPlayer.State.PREPARING) {
                mBinding.progressBar.show();
            } else {
                mBinding.progressBar.hide();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the dialog's window exists, so the dialog spans the full width and
        // is only as tall as its content.
        requireDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Click callbacks bound through data binding; each receives the clicked view.
     */
    public interface Handler {
        void onClickRestart(View view);
        void onClickCancel(View view);
    }
}
