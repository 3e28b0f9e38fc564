/*
 * Turns an Android layout resource id plus the root tag of an inflated view into the matching
 * data-binding object for one of 41 layouts, and answers the reverse queries the data-binding
 * runtime makes. A call to getDataBinder first maps the resource id to a small private number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the one string expected
 * for that layout before constructing the binding. getLayoutId goes the other way, from tag string
 * to resource id, and convertBrIdToString maps a numeric binding-variable id to its name. Every
 * lookup table is static and filled once, and collectDependencies adds the library's base-adapters
 * mapper.
 */
package com.melvolin.commotion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.databinding.ActivityFragmentLayoutBindingImpl;
import com.melvolin.commotion.databinding.AdItemDismissableLayoutBindingImpl;
import com.melvolin.commotion.databinding.AdItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.AddItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.AudioControlLayoutBindingImpl;
import com.melvolin.commotion.databinding.AudioDialogBindingImpl;
import com.melvolin.commotion.databinding.AudioRecorderLayoutBindingImpl;
import com.melvolin.commotion.databinding.BlockedUsersActivityBindingImpl;
import com.melvolin.commotion.databinding.BlockedUsersItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.ChatBarLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConfigActivityLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConfigAlarmItemBindingImpl;
import com.melvolin.commotion.databinding.ConfigAlarmLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConfigPreferencesLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConfigStationContactLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConnectAccountLayoutBindingImpl;
import com.melvolin.commotion.databinding.EulaFragmentLayoutBindingImpl;
import com.melvolin.commotion.databinding.FavoritesFragmentLayoutBindingImpl;
import com.melvolin.commotion.databinding.FeaturedContentLayoutBindingImpl;
import com.melvolin.commotion.databinding.ImageActivityLayoutBindingImpl;
import com.melvolin.commotion.databinding.LaunchActivityBindingImpl;
import com.melvolin.commotion.databinding.LoadingResourceBindingImpl;
import com.melvolin.commotion.databinding.MessageActivityBindingImpl;
import com.melvolin.commotion.databinding.NotificationsActivityBindingImpl;
import com.melvolin.commotion.databinding.NowPlayingActivityBindingImpl;
import com.melvolin.commotion.databinding.NowPlayingFragmentBindingImpl;
import com.melvolin.commotion.databinding.PlaylistActivityBindingImpl;
import com.melvolin.commotion.databinding.ProfileActivityBindingImpl;
import com.melvolin.commotion.databinding.ProfileConnectedAccountLayoutBindingImpl;
import com.melvolin.commotion.databinding.RateDialogBindingImpl;
import com.melvolin.commotion.databinding.ShoutItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.SongActivityBindingImpl;
import com.melvolin.commotion.databinding.SongItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.SplashActivityBindingImpl;
import com.melvolin.commotion.databinding.StationActivityBindingImpl;
import com.melvolin.commotion.databinding.StationSelectBindingImpl;
import com.melvolin.commotion.databinding.StationSelectItemBindingImpl;
import com.melvolin.commotion.databinding.SubscriptionActivityBindingImpl;
import com.melvolin.commotion.databinding.SubscriptionListItemBindingImpl;
import com.melvolin.commotion.databinding.UserHistoryActivityBindingImpl;
import com.melvolin.commotion.databinding.WebLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only static tables, so any number of instances
 * answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers run from 1 to 41 without gaps, and none is 0, because 0 is what
   * getDataBinder reads back for an unregistered resource id. Adding a layout needs a fresh
   * positive number here, a put in the static block below, a case in the single-view switch and an
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_ADITEMDISMISSABLELAYOUT = 2;

  private static final int LAYOUT_ADITEMLAYOUT = 3;

  private static final int LAYOUT_ADDITEMLAYOUT = 4;

  private static final int LAYOUT_AUDIOCONTROLLAYOUT = 5;

  private static final int LAYOUT_AUDIODIALOG = 6;

  private static final int LAYOUT_AUDIORECORDERLAYOUT = 7;

  private static final int LAYOUT_BLOCKEDUSERSACTIVITY = 8;

  private static final int LAYOUT_BLOCKEDUSERSITEMLAYOUT = 9;

  private static final int LAYOUT_CHATBARLAYOUT = 10;

  private static final int LAYOUT_CONFIGACTIVITYLAYOUT = 11;

  private static final int LAYOUT_CONFIGALARMITEM = 12;

  private static final int LAYOUT_CONFIGALARMLAYOUT = 13;

  private static final int LAYOUT_CONFIGPREFERENCESLAYOUT = 14;

  private static final int LAYOUT_CONFIGSTATIONCONTACTLAYOUT = 15;

  private static final int LAYOUT_CONNECTACCOUNTLAYOUT = 16;

  private static final int LAYOUT_EULAFRAGMENTLAYOUT = 17;

  private static final int LAYOUT_FAVORITESFRAGMENTLAYOUT = 18;

  private static final int LAYOUT_FEATUREDCONTENTLAYOUT = 19;

  private static final int LAYOUT_IMAGEACTIVITYLAYOUT = 20;

  private static final int LAYOUT_LAUNCHACTIVITY = 21;

  private static final int LAYOUT_LOADINGRESOURCE = 22;

  private static final int LAYOUT_MESSAGEACTIVITY = 23;

  private static final int LAYOUT_NOTIFICATIONSACTIVITY = 24;

  private static final int LAYOUT_NOWPLAYINGACTIVITY = 25;

  private static final int LAYOUT_NOWPLAYINGFRAGMENT = 26;

  private static final int LAYOUT_PLAYLISTACTIVITY = 27;

  private static final int LAYOUT_PROFILEACTIVITY = 28;

  private static final int LAYOUT_PROFILECONNECTEDACCOUNTLAYOUT = 29;

  private static final int LAYOUT_RATEDIALOG = 30;

  private static final int LAYOUT_SHOUTITEMLAYOUT = 31;

  private static final int LAYOUT_SONGACTIVITY = 32;

  private static final int LAYOUT_SONGITEMLAYOUT = 33;

  private static final int LAYOUT_SPLASHACTIVITY = 34;

  private static final int LAYOUT_STATIONACTIVITY = 35;

  private static final int LAYOUT_STATIONSELECT = 36;

  private static final int LAYOUT_STATIONSELECTITEM = 37;

  private static final int LAYOUT_SUBSCRIPTIONACTIVITY = 38;

  private static final int LAYOUT_SUBSCRIPTIONLISTITEM = 39;

  private static final int LAYOUT_USERHISTORYACTIVITY = 40;

  /**
   * 41 is both the highest number and the total count, matching the initial capacity of 41 given
   * to the two layout tables below, so neither has to grow while being filled.
   */
  private static final int LAYOUT_WEBLAYOUT = 41;

  /**
   * Keys are R.layout resource ids and values are the private numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table, and
    // nothing in this class writes to it afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_layout, LAYOUT_ACTIVITYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_item_dismissable_layout, LAYOUT_ADITEMDISMISSABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_item_layout, LAYOUT_ADITEMLAYOUT);
    // add_item_layout and ad_item_layout differ by one letter. If this line paired a resource id
    // with the wrong constant, a view from ad_item_layout would reach the add_item case, fail the
    // comparison against "layout/add_item_layout_0" and throw instead of binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_item_layout, LAYOUT_ADDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_control_layout, LAYOUT_AUDIOCONTROLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_dialog, LAYOUT_AUDIODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_recorder_layout, LAYOUT_AUDIORECORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_users_activity, LAYOUT_BLOCKEDUSERSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_users_item_layout, LAYOUT_BLOCKEDUSERSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bar_layout, LAYOUT_CHATBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_activity_layout, LAYOUT_CONFIGACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_alarm_item, LAYOUT_CONFIGALARMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_alarm_layout, LAYOUT_CONFIGALARMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_preferences_layout, LAYOUT_CONFIGPREFERENCESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_station_contact_layout, LAYOUT_CONFIGSTATIONCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_account_layout, LAYOUT_CONNECTACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eula_fragment_layout, LAYOUT_EULAFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_fragment_layout, LAYOUT_FAVORITESFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_content_layout, LAYOUT_FEATUREDCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_activity_layout, LAYOUT_IMAGEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launch_activity, LAYOUT_LAUNCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_resource, LAYOUT_LOADINGRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity, LAYOUT_MESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_activity, LAYOUT_NOTIFICATIONSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_playing_activity, LAYOUT_NOWPLAYINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_playing_fragment, LAYOUT_NOWPLAYINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_activity, LAYOUT_PLAYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_connected_account_layout, LAYOUT_PROFILECONNECTEDACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_dialog, LAYOUT_RATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shout_item_layout, LAYOUT_SHOUTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_activity, LAYOUT_SONGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_item_layout, LAYOUT_SONGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_activity, LAYOUT_STATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_select, LAYOUT_STATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_select_item, LAYOUT_STATIONSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_activity, LAYOUT_SUBSCRIPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_list_item, LAYOUT_SUBSCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_history_activity, LAYOUT_USERHISTORYACTIVITY);
    // After this line the table holds exactly 41 pairs, one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_layout, LAYOUT_WEBLAYOUT);
  }

  /**
   * Builds the binding for a single root view. The resource id selects a case, and the view's tag
   * must then equal the exact string for that layout. For example, R.layout.rate_dialog reads back
   * 30, so the tag must be "layout/rate_dialog_0", and a new RateDialogBindingImpl is returned for
   * component and view. A resource id not in the table returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default yields 0 for a missing key, so localizedLayoutId is 0
    // exactly when layoutId was never registered above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive values can only be the constants 1 to 41. The check keeps the tag read and the
    // switch away from foreign layouts.
    if(localizedLayoutId > 0) {
      // The tag is read once, and that same object is compared in whichever case runs and echoed
      // in its error message.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be verified, so this throws rather than
      // returning null. The view itself must be non-null, since getTag is called on it directly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control never falls from one case into the next.
      // The final return null is reached only when localizedLayoutId was 0.
      switch(localizedLayoutId) {
        // A matching tag produces a new binding object on each call. Nothing is cached, so two
        // calls for the same view construct two bindings.
        case  LAYOUT_ACTIVITYFRAGMENTLAYOUT: {
          if ("layout/activity_fragment_layout_0".equals(tag)) {
            return new ActivityFragmentLayoutBindingImpl(component, view);
          }
          // The message is built by string concatenation, which renders any tag object through
          // String.valueOf, so a non-String tag still shows up in the text.
          throw new IllegalArgumentException("The tag for activity_fragment_layout is invalid. Received: " + tag);
        }
        // The literal sits on the left of equals, and String.equals returns false for any object
        // that is not a String with identical characters. A tag of another type therefore lands in
        // the throw below instead of causing a ClassCastException.
        case  LAYOUT_ADITEMDISMISSABLELAYOUT: {
          if ("layout/ad_item_dismissable_layout_0".equals(tag)) {
            return new AdItemDismissableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_item_dismissable_layout is invalid. Received: " + tag);
        }
        // ad_item_layout (3) and add_item_layout (4) are checked against different literals, so a
        // view from one layout passed with the other's resource id is rejected.
        case  LAYOUT_ADITEMLAYOUT: {
          if ("layout/ad_item_layout_0".equals(tag)) {
            return new AdItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITEMLAYOUT: {
          if ("layout/add_item_layout_0".equals(tag)) {
            return new AddItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOCONTROLLAYOUT: {
          if ("layout/audio_control_layout_0".equals(tag)) {
            return new AudioControlLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_control_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIODIALOG: {
          if ("layout/audio_dialog_0".equals(tag)) {
            return new AudioDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIORECORDERLAYOUT: {
          if ("layout/audio_recorder_layout_0".equals(tag)) {
            return new AudioRecorderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_recorder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKEDUSERSACTIVITY: {
          if ("layout/blocked_users_activity_0".equals(tag)) {
            return new BlockedUsersActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocked_users_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKEDUSERSITEMLAYOUT: {
          if ("layout/blocked_users_item_layout_0".equals(tag)) {
            return new BlockedUsersItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocked_users_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBARLAYOUT: {
          if ("layout/chat_bar_layout_0".equals(tag)) {
            return new ChatBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGACTIVITYLAYOUT: {
          if ("layout/config_activity_layout_0".equals(tag)) {
            return new ConfigActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_activity_layout is invalid. Received: " + tag);
        }
        // config_alarm_item (12) and config_alarm_layout (13) are separate layouts with separate
        // tags and binding classes. A config_alarm_layout view sent with this id fails the
        // comparison and throws.
        case  LAYOUT_CONFIGALARMITEM: {
          if ("layout/config_alarm_item_0".equals(tag)) {
            return new ConfigAlarmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_alarm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGALARMLAYOUT: {
          if ("layout/config_alarm_layout_0".equals(tag)) {
            return new ConfigAlarmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_alarm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGPREFERENCESLAYOUT: {
          if ("layout/config_preferences_layout_0".equals(tag)) {
            return new ConfigPreferencesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_preferences_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGSTATIONCONTACTLAYOUT: {
          if ("layout/config_station_contact_layout_0".equals(tag)) {
            return new ConfigStationContactLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_station_contact_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTACCOUNTLAYOUT: {
          if ("layout/connect_account_layout_0".equals(tag)) {
            return new ConnectAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EULAFRAGMENTLAYOUT: {
          if ("layout/eula_fragment_layout_0".equals(tag)) {
            return new EulaFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eula_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESFRAGMENTLAYOUT: {
          if ("layout/favorites_fragment_layout_0".equals(tag)) {
            return new FavoritesFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCONTENTLAYOUT: {
          if ("layout/featured_content_layout_0".equals(tag)) {
            return new FeaturedContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEACTIVITYLAYOUT: {
          if ("layout/image_activity_layout_0".equals(tag)) {
            return new ImageActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHACTIVITY: {
          if ("layout/launch_activity_0".equals(tag)) {
            return new LaunchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launch_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGRESOURCE: {
          if ("layout/loading_resource_0".equals(tag)) {
            return new LoadingResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITY: {
          if ("layout/message_activity_0".equals(tag)) {
            return new MessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSACTIVITY: {
          if ("layout/notifications_activity_0".equals(tag)) {
            return new NotificationsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOWPLAYINGACTIVITY: {
          if ("layout/now_playing_activity_0".equals(tag)) {
            return new NowPlayingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for now_playing_activity is invalid. Received: " + tag);
        }
        // The tags "layout/now_playing_activity_0" and "layout/now_playing_fragment_0" share a
        // prefix, but equals compares whole strings, so neither layout's view is accepted by the
        // other's case.
        case  LAYOUT_NOWPLAYINGFRAGMENT: {
          if ("layout/now_playing_fragment_0".equals(tag)) {
            return new NowPlayingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for now_playing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTACTIVITY: {
          if ("layout/playlist_activity_0".equals(tag)) {
            return new PlaylistActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITY: {
          if ("layout/profile_activity_0".equals(tag)) {
            return new ProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECONNECTEDACCOUNTLAYOUT: {
          if ("layout/profile_connected_account_layout_0".equals(tag)) {
            return new ProfileConnectedAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_connected_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEDIALOG: {
          if ("layout/rate_dialog_0".equals(tag)) {
            return new RateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOUTITEMLAYOUT: {
          if ("layout/shout_item_layout_0".equals(tag)) {
            return new ShoutItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shout_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGACTIVITY: {
          if ("layout/song_activity_0".equals(tag)) {
            return new SongActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGITEMLAYOUT: {
          if ("layout/song_item_layout_0".equals(tag)) {
            return new SongItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONACTIVITY: {
          if ("layout/station_activity_0".equals(tag)) {
            return new StationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_activity is invalid. Received: " + tag);
        }
        // "layout/station_select_0" is not matched by a view tagged
        // "layout/station_select_item_0". A station_select_item view sent with the station_select
        // id throws here.
        case  LAYOUT_STATIONSELECT: {
          if ("layout/station_select_0".equals(tag)) {
            return new StationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_select is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONSELECTITEM: {
          if ("layout/station_select_item_0".equals(tag)) {
            return new StationSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONACTIVITY: {
          if ("layout/subscription_activity_0".equals(tag)) {
            return new SubscriptionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONLISTITEM: {
          if ("layout/subscription_list_item_0".equals(tag)) {
            return new SubscriptionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERHISTORYACTIVITY: {
          if ("layout/user_history_activity_0".equals(tag)) {
            return new UserHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_history_activity is invalid. Received: " + tag);
        }
        // This is the last case, for constant 41. A layout added later needs its own case as well.
        // Without one, its registered id would pass the positive check, match no case and fall
        // through to return null.
        case  LAYOUT_WEBLAYOUT: {
          if ("layout/web_layout_0".equals(tag)) {
            return new WebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP, before the view's tag is
    // looked at.
    return null;
  }

  /**
   * Variant that takes an array of root views instead of one. A null or empty array returns null
   * before the lookup, and an unregistered id also returns null. For a registered id, only
   * views[0] is inspected, and its tag must be non-null or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an unknown id again reads back 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] must be non-null because getTag is called on it. Elements after the first are
      // never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for any registered layout whose first view is tagged,
      // control leaves the switch and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    // Returned both for an unregistered id and for a registered one that passed the tag check.
    return null;
  }

  /**
   * Reverses the tag check, mapping a tag such as "layout/web_layout_0" to R.layout.web_layout.
   * Reading InnerLayoutIdLookup here is what first initialises that nested class and builds its
   * 41-entry map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The value is a boxed Integer, so a missing key comes back as null. The ternary turns that
    // into 0 before auto-unboxing, which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name; for example, 17 gives "viewModel" and 0 gives "_all".
   * Any id outside 0 to 17 gets null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers initialisation of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call holding one new base-adapters mapper from the androidx
   * data-binding library. The list's capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because this class shares its simple name DataBinderMapperImpl.
    // An import of the library class would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class that the JVM initialises on first access to sKeys, so this table is built only
   * when convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 17 are contiguous, matching the capacity of 18. The puts go in ascending key order,
     * and SparseArray keeps keys sorted, so each put appends at the end of its arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 holds "_all", the only name here that starts with an underscore. Ids 1 to 17 follow
      // the names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsHandler");
      sKeys.put(2, "account");
      sKeys.put(3, "alarm");
      sKeys.put(4, "blockedUser");
      sKeys.put(5, "configPrefsHandler");
      sKeys.put(6, "handler");
      sKeys.put(7, "hasAlarms");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "item");
      sKeys.put(10, "menu");
      sKeys.put(11, "message");
      sKeys.put(12, "showTimestamp");
      sKeys.put(13, "station");
      sKeys.put(14, "status");
      sKeys.put(15, "subscription");
      sKeys.put(16, "userIdentifier");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map, initialised on the first getLayoutId call rather than when
   * DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 41 makes HashMap round its table up to 64 buckets. At the default load factor
     * of 0.75 it resizes only past 48 entries, so all 41 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key must be the same literal that the matching case in getDataBinder compares
      // against, so getLayoutId and getDataBinder agree. For example, "layout/web_layout_0" maps
      // to R.layout.web_layout here and is also the only tag accepted by the LAYOUT_WEBLAYOUT
      // case.
      sKeys.put("layout/activity_fragment_layout_0", R.layout.activity_fragment_layout);
      sKeys.put("layout/ad_item_dismissable_layout_0", R.layout.ad_item_dismissable_layout);
      sKeys.put("layout/ad_item_layout_0", R.layout.ad_item_layout);
      sKeys.put("layout/add_item_layout_0", R.layout.add_item_layout);
      sKeys.put("layout/audio_control_layout_0", R.layout.audio_control_layout);
      sKeys.put("layout/audio_dialog_0", R.layout.audio_dialog);
      sKeys.put("layout/audio_recorder_layout_0", R.layout.audio_recorder_layout);
      sKeys.put("layout/blocked_users_activity_0", R.layout.blocked_users_activity);
      sKeys.put("layout/blocked_users_item_layout_0", R.layout.blocked_users_item_layout);
      sKeys.put("layout/chat_bar_layout_0", R.layout.chat_bar_layout);
      sKeys.put("layout/config_activity_layout_0", R.layout.config_activity_layout);
      sKeys.put("layout/config_alarm_item_0", R.layout.config_alarm_item);
      sKeys.put("layout/config_alarm_layout_0", R.layout.config_alarm_layout);
      sKeys.put("layout/config_preferences_layout_0", R.layout.config_preferences_layout);
      sKeys.put("layout/config_station_contact_layout_0", R.layout.config_station_contact_layout);
      sKeys.put("layout/connect_account_layout_0", R.layout.connect_account_layout);
      sKeys.put("layout/eula_fragment_layout_0", R.layout.eula_fragment_layout);
      sKeys.put("layout/favorites_fragment_layout_0", R.layout.favorites_fragment_layout);
      sKeys.put("layout/featured_content_layout_0", R.layout.featured_content_layout);
      sKeys.put("layout/image_activity_layout_0", R.layout.image_activity_layout);
      sKeys.put("layout/launch_activity_0", R.layout.launch_activity);
      sKeys.put("layout/loading_resource_0", R.layout.loading_resource);
      sKeys.put("layout/message_activity_0", R.layout.message_activity);
      sKeys.put("layout/notifications_activity_0", R.layout.notifications_activity);
      sKeys.put("layout/now_playing_activity_0", R.layout.now_playing_activity);
      sKeys.put("layout/now_playing_fragment_0", R.layout.now_playing_fragment);
      sKeys.put("layout/playlist_activity_0", R.layout.playlist_activity);
      sKeys.put("layout/profile_activity_0", R.layout.profile_activity);
      sKeys.put("layout/profile_connected_account_layout_0", R.layout.profile_connected_account_layout);
      sKeys.put("layout/rate_dialog_0", R.layout.rate_dialog);
      sKeys.put("layout/shout_item_layout_0", R.layout.shout_item_layout);
      sKeys.put("layout/song_activity_0", R.layout.song_activity);
      sKeys.put("layout/song_item_layout_0", R.layout.song_item_layout);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/station_activity_0", R.layout.station_activity);
      sKeys.put("layout/station_select_0", R.layout.station_select);
      sKeys.put("layout/station_select_item_0", R.layout.station_select_item);
      sKeys.put("layout/subscription_activity_0", R.layout.subscription_activity);
      sKeys.put("layout/subscription_list_item_0", R.layout.subscription_list_item);
      sKeys.put("layout/user_history_activity_0", R.layout.user_history_activity);
      // The map ends with 41 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. No tag repeats,
      // so no put overwrites an earlier one.
      sKeys.put("layout/web_layout_0", R.layout.web_layout);
    }
  }
}
