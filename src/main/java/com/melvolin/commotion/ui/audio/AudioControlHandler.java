/*
 * Click callbacks for the audio control view, supplied to its data binding.
 */
package com.melvolin.commotion.ui.audio;

import android.view.View;

public interface AudioControlHandler {
    void onAudioControlButtonClick(View view);

    void onViewPlaylistClicked(View view);
}
