/*
 * Declares the hook that fills in a PlaylistActivity's injected dependencies.
 */
package com.melvolin.commotion.ui.playlist;

public interface PlaylistActivity_GeneratedInjector {
  void injectPlaylistActivity(PlaylistActivity playlistActivity);
}
