/*
 * Wraps ExoPlayer's PlayerNotificationManager to show a now-playing notification tied to a media
 * session. The constructor builds the manager with a fixed id and channel, only play/pause and
 * stop actions, and a DescriptionAdapter. That adapter reads the title, text, icon and tap target
 * from a MediaControllerCompat on the same session token. showNotificationForPlayer attaches a
 * player, which makes the notification appear, and hideNotification detaches it. Large icons are
 * loaded asynchronously with Glide and cached by URI.
 */
package com.melvolin.commotion.services.audio;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.melvolin.commotion.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public class MediaNotificationManager {

	/**
	 * Glide is asked for a square bitmap of this size; see getSize below.
	 */
	private static final int NOTIFICATION_LARGE_ICON_SIZE = 144; // px

	private static final int SMALL_ICON_RESOURCE = R.drawable.ic_radio_white_24dp;

	public static final int COMMOTION_NOW_PLAYING_NOTIFICATION_ID = 45880;
	public static final String COMMOTION_NOW_PLAYING_CHANNEL = "com.commmotion.NOW_PLAYING";

	private static final int CONTENT_INTENT_REQUEST_CODE = 308;

	private final Context mContext;
	private final PlayerNotificationManager mPlayerNotificationManager;
	private final PlayerNotificationManager.NotificationListener mNotificationListener;

	public MediaNotificationManager(
			Context context,
			MediaSessionCompat.Token token,
			PlayerNotificationManager.NotificationListener notificationListener) {
		mContext = context;
		mNotificationListener = notificationListener;

		mPlayerNotificationManager =
				new PlayerNotificationManager.Builder(
						context,
						COMMOTION_NOW_PLAYING_NOTIFICATION_ID,
						COMMOTION_NOW_PLAYING_CHANNEL)
						.setSmallIconResourceId(SMALL_ICON_RESOURCE)
						.setMediaDescriptionAdapter(new DescriptionAdapter(new MediaControllerCompat(context, token)))
						.setNotificationListener(notificationListener)
						.build();
		// Only the play/pause and stop buttons remain; the next, previous, fast-forward and rewind
		// buttons are all turned off.
		mPlayerNotificationManager.setUsePlayPauseActions(true);
		mPlayerNotificationManager.setUseStopAction(true);
		mPlayerNotificationManager.setUseNextAction(false);
		mPlayerNotificationManager.setUsePreviousAction(false);
		// Links the notification's media style to the session, so system media controls can find
		// it.
		mPlayerNotificationManager.setMediaSessionToken(token);
		mPlayerNotificationManager.setUseFastForwardAction(false);
		mPlayerNotificationManager.setUseRewindAction(false);
	}

	/**
	 * Hides the PlayerNotification
	 */
	public void hideNotification() {
		mPlayerNotificationManager.setPlayer(null);
	}

	/**
	 * Show and wire PlayerNotification
	 */
	public void showNotificationForPlayer(ExoPlayer player) {
		mPlayerNotificationManager.setPlayer(player);
	}

	/**
	 * Supplies notification content from the session's current metadata and keeps the last large
	 * icon and its URI between calls.
	 */
	private class DescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {

		private Bitmap mCurrentBitmap;
		private final MediaControllerCompat mMediaControllerCompat;
		private Uri mCurrentIconUri;

		private DescriptionAdapter(MediaControllerCompat mediaControllerCompat) {
			mMediaControllerCompat = mediaControllerCompat;
			mCurrentBitmap = null;
		}

		@Override
		public PendingIntent createCurrentContentIntent(Player player) {
			// Tapping the notification opens the activity the session registered.
			return mMediaControllerCompat.getSessionActivity();
		}

		@Override
		public CharSequence getCurrentContentTitle(Player player) {
			CharSequence charSequence = mMediaControllerCompat
					.getMetadata()
					.getDescription()
					.getTitle();
			if (charSequence == null) {
				// fall back to the default title when the metadata has none
				charSequence = mContext.getString(R.string.now_playing_default_title);
			}
			return charSequence;
		}

		@Override
		public CharSequence getCurrentContentText(Player player) {
			// The result may be null, because no fallback text is supplied here.
			return mMediaControllerCompat
					.getMetadata()
					.getDescription()
					.getDescription();
		}

		@Override
		public Bitmap getCurrentLargeIcon(Player player, final PlayerNotificationManager.BitmapCallback callback) {
			Uri iconUri = mMediaControllerCompat
					.getMetadata()
					.getDescription()
					.getIconUri();

			// The cached bitmap is reused only when the URI is the same object as last time and a
			// bitmap has already arrived.
			if (mCurrentIconUri == iconUri && mCurrentBitmap != null) {
				return mCurrentBitmap;
			}

			mCurrentIconUri = iconUri;
			// Clearing the bitmap first means a repeat call before Glide finishes starts another
			// load instead of returning an old icon.
			mCurrentBitmap = null;
			Glide.with(mContext)
					.asBitmap()
					.load(mCurrentIconUri)
					.into(new Target<Bitmap>() {
						private Request request;

						@Override
						public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
							mCurrentBitmap = resource;
							// The bitmap arrives asynchronously, and PlayerNotificationManager
							// then rebuilds the notification with it.
							callback.onBitmap(mCurrentBitmap);
						}

						@Override
						public void onLoadStarted(Drawable placeholder) {

						}

						@Override
						public void onLoadFailed(Drawable errorDrawable) {

						}

						@Override
						public void onLoadCleared(Drawable placeholder) {
							// Dropping the reference when Glide clears the request makes the next
							// call load the icon again.
							mCurrentBitmap = null;
						}

						@Override
						public void getSize(SizeReadyCallback cb) {
							// Fixes the load size at 144 by 144 px, since this target has no view
							// to measure.
							cb.onSizeReady(NOTIFICATION_LARGE_ICON_SIZE, NOTIFICATION_LARGE_ICON_SIZE);
						}

						@Override
						public void removeCallback(SizeReadyCallback cb) {

						}

						@Override
						public void setRequest(Request request) {
							this.request = request;
						}

						@Override
						public Request getRequest() {
							return request;
						}

						@Override
						public void onStart() {

						}

						@Override
						public void onStop() {

						}

						@Override
						public void onDestroy() {

						}
					});
			// Null means no large icon for now; the bitmap comes later through the callback.
			return null;
		}
	}
}
