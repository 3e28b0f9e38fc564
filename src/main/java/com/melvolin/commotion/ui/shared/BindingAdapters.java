/*
 * Static data-binding adapters that turn layout attributes into view changes: station-tinted
 * backgrounds and toolbar icons, favorite and vote button states, visibility, tints, compound
 * drawables, version text and image loading through GlideApp or ImageLoader. Data binding picks an
 * adapter by attribute names and argument types, so several loadImage overloads share attribute
 * names and differ only in parameter types. Many adapters return early on a null model, so a view
 * bound to null keeps whatever it showed before. One hh:mm a formatter serves setTime and
 * alarmToString, and a few plain helpers convert enums and colors for binding expressions.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.SplashScreen;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BindingAdapters {

    private static final String TAG = "BindingAdapters";

    /**
     * Twelve-hour clock with an AM/PM marker in the locale current when the class loads; for
     * example 14:05 formats as 02:05 PM, with the marker text depending on that locale.
     */
    private static final SimpleDateFormat sDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    @BindingAdapter(value = "headerBackground")
    public static void setHeaderBackground(View view, Station station) {
        if (station == null) return;

        // Same station tint at two alphas, 0xF4 (244 of 255, nearly opaque) and 0xA5 (165, about
        // 65%); RIGHT_LEFT puts the first color at the right edge, so the header fades toward the
        // left.
        int top = ColorUtils.setAlphaComponent(station.getTintColor(), 0xF4);
        int bottom = ColorUtils.setAlphaComponent(station.getTintColor(), 0xA5);

        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{top, bottom}));
    }

    @BindingAdapter({"onClick"})
    public static void setThrottledOnClickListener(View view, View.OnClickListener onClickListener) {
        // Every onClick bound through data binding is wrapped in ThrottledOnClickListener instead
        // of being set on the view directly.
        view.setOnClickListener(new ThrottledOnClickListener(onClickListener));
    }
    @BindingAdapter({"item", "itemFavorited"})
    public static void configureFavoriteButton(ImageButton view, Item item, boolean favorited) {
        // A null item, or one whose instanceId equals Utils.ZERO_UUID, disables the button;
        // selected still follows favorited in both branches.
        if (item == null || item.instanceId.equals(Utils.ZERO_UUID)) {
            // Items with a zero uuid as instance id can't be favorited.
            view.setEnabled(false);
            view.setClickable(false);
        } else {
            // Otherwise, the button behaves normally
            view.setEnabled(true);
            view.setClickable(true);
        }
        view.setSelected(favorited);
    }

    @BindingAdapter({"vote", "isButtonsDisabled"})
    public static void configureVoteButton(ImageButton view, Vote vote, Vote.Value value) {
        // Without a vote the button is disabled, unselected and not clickable.
        if (vote == null) {
            view.setEnabled(false);
            view.setSelected(false);
            view.setClickable(false);
            return;
        }
        // Enabled while vote.none() holds or this button's value is vote.value, selected only for
        // that value, clickable only while vote.none() holds. Example: with vote.none() false and
        // vote.value equal to another button's value, this button ends disabled, unselected and
        // not clickable, while the matching button is enabled, selected and still not clickable.
        view.setEnabled(vote.none() || vote.value == value);
        view.setSelected(vote.value == value);
        view.setClickable(vote.none());
    }

    @BindingAdapter("gradientBackground")
    public static void applyGradientBackground(View view, boolean apply) {
        // False leaves the current background untouched; it does not remove a gradient applied
        // earlier.
        if (!apply) return;

        // Theme colors in the order dark, primary, dark, so the vertical gradient is darker at top
        // and bottom and lighter in the middle.
        TypedArray gradientColors = view.getContext().getTheme().obtainStyledAttributes(new int[]{
                R.attr.colorPrimaryDark,
                R.attr.colorPrimary,
                R.attr.colorPrimaryDark,
        });

        int[] colors = new int[gradientColors.length()];
        for (int i = 0; i < colors.length; i++) {
            // An attribute missing from the theme falls back to transparent instead of throwing.
            colors[i] = gradientColors.getColor(i, Color.TRANSPARENT);
        }
        // The TypedArray is recycled only after every color has been copied into the int array.
        gradientColors.recycle();

        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors));
    }

    @BindingAdapter("station")
    public static void applyStationTheme(Toolbar toolbar, Station station) {
        // Only the overflow and navigation icons already on the toolbar are tinted; icons set
        // afterwards keep their own colors. CommotionActivity.applyToolbarTint does the same for a
        // given color.
        if (station == null) return;

        int tint = station.getTintColor();

        Drawable overflow = toolbar.getOverflowIcon();
        if (overflow != null) overflow.setTint(tint);

        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) navigationIcon.setTint(tint);
    }

    /**
     * Looks up this app's own package with no extra flags; NameNotFoundException goes to the
     * caller, and the two adapters below log it and leave the text as it was.
     */
    public static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    @BindingAdapter("bindVersionInfo")
    public static void setVersionInfo(TextView view, boolean bind) {
        // Shows versionName unchanged; a failed lookup is logged and the text keeps its prior
        // value.
        if (!bind) return;;

        try {
            PackageInfo info = getPackageInfo(view.getContext());
            view.setText(String.format(Locale.getDefault(),"%s", info.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to retrieve package info", e);
        }
    }

    @BindingAdapter("bindPackageInfo")
    public static void setPackageInfo(TextView view, boolean bind) {
        // Shows the integer versionCode as decimal text, so 42 becomes "42".
        if (!bind) return;;

        try {
            PackageInfo info = getPackageInfo(view.getContext());
            view.setText(String.format(Locale.getDefault(),"%d", info.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Failed to retrieve pcakage info", e);
        }
    }

    @BindingAdapter("drawableLeftImage")
    public static void setDrawableLeftImage(TextView view, String imageUrl) {
        final Context context = view.getContext();
        final Drawable placeholder = AppCompatResources.getDrawable(context, R.drawable.ic_default_user_24dp);

        Drawable[] drawables = view.getCompoundDrawables();
        // When Utils.notNullOrEmpty reports false, only the left drawable is cleared; top, right
        // and bottom stay.
        if (!Utils.notNullOrEmpty(imageUrl)) {
            view.setCompoundDrawables(null, drawables[1], drawables[2], drawables[3]);
        } else {
            int width;
            if (placeholder != null) {
                // The placeholder's intrinsic height serves as both override width and height, so
                // the circle-cropped avatar comes out square at the placeholder's size; -1 is
                // passed when the placeholder could not be loaded.
                width = placeholder.getIntrinsicHeight();

            } else {
                width = -1;
            }

            // Glide loads into a custom target, not the TextView itself, so each callback re-reads
            // the current compound drawables and replaces only the left slot.
            GlideApp.with(context)
                    .load(imageUrl)
                    .circleCrop()
                    .apply(RequestOptions.overrideOf(width, width))
                    .placeholder(placeholder)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable drawable) {
                            // While the request runs, the left slot shows the placeholder (or
                            // null) at its intrinsic size.
                            Drawable[] drawables = view.getCompoundDrawables();
                            view.setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
                        }
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            Drawable[] drawables = view.getCompoundDrawables();
                            view.setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
                        }
                    });
        }
    }

    @BindingAdapter("drawableRightImage")
    public static void setDrawableRightImage(TextView view, @DrawableRes int drawableResId) {
        // Resource id 0 means no drawable, leaving the right slot as it was.
        if (drawableResId != 0) {
            Drawable drawable = AppCompatResources.getDrawable(view.getContext(), drawableResId);
            drawable.setBounds(0, 0, 36, 36);
            Drawable[] drawables = view.getCompoundDrawables();
            // Keeps the left, top and bottom drawables and places the new one on the right.
            view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
        }
    }

    @BindingAdapter("textDrawableTint")
    public static void setTextDrawableTint(TextView view, @ColorInt int tint) {
        // Tints each present compound drawable in place, then sets the same four back so the
        // TextView redraws them with their existing bounds.
        Drawable[] drawables = view.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) drawable.setTint(tint);
        }
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @BindingAdapter("identityAccount")
    public static void setIdentityImage(ImageView view, Account account) {
        // A null account, or a type not listed here, leaves the previous image in place.
        if (account == null) return;
        switch (account.type) {
            case TWITTER:
                view.setImageResource(R.drawable.twitter_logo_24dp);
                break;
            case FACEBOOK:
                view.setImageResource(R.drawable.facebook_logo_24dp);
                break;
            case COMMOTION:
                view.setImageResource(R.drawable.app_icon_square);
                break;
        }
    }

    @BindingAdapter("resourceVisibility")
    public static void isVisible(View view, @Nullable Resource<?> resource) {
        // Visibility depends only on whether data is present, whatever else the resource holds.
        if (resource == null || resource.data == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("visibility")
    public static void isVisible(View view, boolean visible) {
        // Hidden means GONE, so the view gives up its layout space instead of merely turning
        // invisible.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("attachmentIconTint")
    public static void setAttachmentIconTint(ImageView view, int tint) {
        // The tint applies while enabled and gray while disabled; every state either has or lacks
        // state_enabled, so one of the two entries always matches.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled}
                },
                new int[]{
                        tint,
                        Color.GRAY
                }
        );
        view.setImageTintList(colorStateList);
    }

    @BindingAdapter("tint")
    public static void setImageViewTint(ImageView view, int tint) {
        // The int overload applies the color with SRC_ATOP mode and replaces any earlier filter.
        view.setColorFilter(tint);
    }

    @BindingAdapter("colorFilter")
    public static void setImageButtonTint(ImageButton view, int colorFilter) {
        view.setColorFilter(colorFilter);
    }

    @BindingAdapter("state_enabled")
    public static void isEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }


    // The button is selected for every playback state except none, stopped, paused and error.
    @BindingAdapter("android:selected")
    public static void selected(ImageButton player, int playerState) {
        // The default branch also covers playing, buffering, connecting and skipping states, so
        // these all show as selected.
        switch (playerState) {
            case PlaybackStateCompat.STATE_NONE:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_ERROR:
                player.setSelected(false);
                break;
            default:
                player.setSelected(true);
        }
    }

    @BindingAdapter({"attachment"})
    public static void displayAttachment(ImageView imageView, Attachment attachment) {
        if (attachment == null) return;
        // Images load from attachment.file through Glide; audio shows a fixed note icon; any other
        // type leaves the view unchanged.
        if (attachment.type == Attachment.Type.IMAGE) {
            GlideApp.with(imageView.getContext()).load(attachment.file).into(imageView);
        } else if (attachment.type == Attachment.Type.AUDIO) {
            final Drawable note = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_audiotrack_black_24dp);
            imageView.setImageDrawable(note);
        }
    }

    @BindingAdapter({"clipToOutline"})
    public static void setClipToOutline(View view, boolean clipToOutline) {
        view.setClipToOutline(clipToOutline);
    }

    @BindingAdapter({"station", "imageForSong", "placeHolderImage"})
    public static void loadImage(ImageView view, Station station, Song song, String placeHolderImage) {
        // A null song skips loading; a null station is passed to getArtworkImage as it is.
        if (song == null) return;
        ImageLoader.loadImageIntoView(view, song.getArtworkImage(station), placeHolderImage);
    }

    @BindingAdapter({"station", "imageForSong", "placeHolderImage"})
    public static void loadImage(ImageView view, Station station, Song song, Drawable placeHolderImage) {
        if (song == null) return;
        ImageLoader.loadImageIntoView(view, song.getArtworkImage(station), placeHolderImage);
    }

    @BindingAdapter({"image", "placeHolderImage"})
    public static void loadImage(ImageView view, Uri imageUri, Drawable placeHolderImage) {
        // A null Uri returns before toString is called, whereas the String overloads below pass a
        // null URL straight to ImageLoader.
        if (imageUri == null) return;
        ImageLoader.loadImageIntoView(view, imageUri.toString(), placeHolderImage);
    }
    @BindingAdapter({"image", "placeHolderImage"})
    public static void loadImage(ImageView view, String imageUrl, Drawable placeHolderImage) {
        ImageLoader.loadImageIntoView(view, imageUrl, placeHolderImage);
    }

    @BindingAdapter({"image", "placeHolderImage"})
    public static void loadImage(ImageView view, String imageUrl, String placeHolderImage) {
        ImageLoader.loadImageIntoView(view, imageUrl, placeHolderImage);
    }

    @BindingAdapter({"image"})
    public static void loadImage(ImageView view, Message message) {
        // Only messages with an image attachment are loaded; otherwise the view keeps what it had.
        if (message == null || !message.hasImageAttachment()) return;
        ImageLoader.loadImageIntoView(view, message.attachment);
    }

    @BindingAdapter("image")
    public static void loadImage(ImageView view, SplashScreen splashScreen) {
        if (splashScreen == null) return;
        ImageLoader.loadImageIntoView(view, splashScreen.url);
    }

    @BindingAdapter("date")
    public static void setTime(TextView view, Date date) {
        // Simple Date formatter
        if (date == null) return;
        // Uses the shared formatter, so a date at 09:30 shows as 09:30 with the morning marker.
        view.setText(sDateFormat.format(date));
    }

    public static String resourceStatusToString(Context context, ResourceStatus resourceStatus) {
        // Each status maps to a localized string resource; a null status or one not listed gives
        // null.
        if (resourceStatus == null) return null;
        switch (resourceStatus) {
            case LOADING:
                return context.getResources().getString(R.string.resource_status_loading);
            case ERROR:
                return context.getResources().getString(R.string.resource_status_error);
            case SUCCESS:
                return context.getResources().getString(R.string.resource_status_success);
        }
        return null;
    }

    public static String attachmentTypeToString(Attachment.Type type) {
        // Fixed English labels rather than resources; a null or unlisted type gives an empty
        // string.
        if (type == null) return "";
        switch (type){
            case AUDIO:
                return "Audio attachment";
            case IMAGE:
                return "Image attachment";
        }
        return "";
    }

    public static String alarmToString(Alarm alarm) {
        // Starts from the current date and time in the default zone and overwrites hour, minute
        // and second; the formatter prints only the time, so hour 18 and minute 5 give 06:05 PM.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, alarm.hour);
        cal.set(Calendar.MINUTE, alarm.minute);
        cal.set(Calendar.SECOND, 0);
        Date date = cal.getTime();
        return sDateFormat.format(date);
    }

    public static ColorStateList intToColorStateList(int color) {
        // Colors pair with state sets by index: enabled to the color, disabled to gray, checked to
        // the color, unchecked to white; ColorStateList returns the color of the first set that
        // matches the view's state.
        final int[][] states = new int[][]{
                new int[]{ android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled},
                new int[]{ android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}
        };
        final int[] colors = new int[] {
                color,
                Color.GRAY,
                color,
                Color.WHITE
        };
        return new ColorStateList(states, colors);
    }
}
