/*
 * Hosts the audio control bar: it binds its layout to AudioControlViewModel and a click handler,
 * toggles playback on a button press and opens NowPlayingActivity. In onCreate it reads the
 * autoplay setting once, starting playback and recording the autoplay when the value is true, and
 * then connects the view model's media browser. onDetach disconnects that browser again.
 */
package com.melvolin.commotion.ui.audio;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.AudioControlLayoutBinding;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.ui.shared.CommotionFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AudioControlFragment extends Hilt_AudioControlFragment {
    private static final String TAG = "AudioControlFragment";

    /**
     * Handler passed to the binding in onViewCreated; the button click defers to the view model,
     * which picks play or stop from the session state.
     */
    private final AudioControlHandler mAudioControlHandler = new AudioControlHandler() {
        @Override public void onAudioControlButtonClick(View view) {
            mViewModel.didPressPlaybackButton();
        }

        @Override
        public void onViewPlaylistClicked(View view) {
            // requireContext throws IllegalStateException when the fragment is not attached, so a
            // late click is logged and dropped instead of crashing.
            try {
                Intent intent = new Intent(requireContext(), NowPlayingActivity.class);
                // SINGLE_TOP reuses a NowPlayingActivity already at the top of the stack instead
                // of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent, getActivityOptions());
            } catch (IllegalStateException e) {
                Log.e(TAG, "Required context to start activity missing", e);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.audio_control_layout;
    }

    @Override
    protected Class<AudioControlViewModel> getViewModelClass() {
        return AudioControlViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.autoplay.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean autoPlay) {
                if (autoPlay) {
                    mViewModel.play();
                    mViewModel.didAutoplayAudio();
                }
                // Removing the observer after its first value makes autoplay run at most once per
                // fragment instance, even if the setting changes later.
                mViewModel.autoplay.removeObserver(this);
            }
        });

        // If autoplay calls play() before the controller exists, the view model records the
        // request and plays once the session reports it is ready.
        mViewModel.connect(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mAudioControlHandler);
        // The lifecycle owner lets the layout observe the view model's LiveData fields such as
        // title, artist and playbackState.
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the connect in onCreate; a later connect reuses the same browser.
        mViewModel.disconnect();
    }
}
