/*
 * Static helpers that restyle the station UI. One colors a bottom navigation bar by checked state,
 * one tints and fills a toolbar from a Station's tint color, icon and title, and one loads an
 * account's profile picture into a menu item. The navigation helper reads the theme's secondary
 * text color through a lazily filled static cache.
 */
package com.melvolin.commotion.ui.station;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.ImageLoader;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class StationBindingAdapters {
  /**
   * Filled once per process on first use; later calls reuse it whatever context they pass.
   */
  private static Integer sSecondaryTextColor;

  private static int getSecondaryTextColor(Context context) {
    if (sSecondaryTextColor == null) {
      TypedValue typedValue = new TypedValue();
      context.getTheme().resolveAttribute(android.R.attr.textColorSecondary, typedValue, true);
      // A nonzero resourceId means the attribute points at a color resource, possibly a state
      // list, so its default color is taken; otherwise data holds the color itself.
      if (typedValue.resourceId != 0) {
        sSecondaryTextColor = AppCompatResources
            .getColorStateList(context, typedValue.resourceId).getDefaultColor();
      } else {
        sSecondaryTextColor = typedValue.data;
      }
    }
    return sSecondaryTextColor;
  }

  public static void applyNavigationColorStateList(
      BottomNavigationView navigationView,
      int navColor) {
    final int secondaryTextColor = getSecondaryTextColor(navigationView.getContext());
    // Unchecked items get the secondary text color and checked items get navColor; the minus sign
    // means the state must be absent.
    ColorStateList stateList = new ColorStateList(
        new int[][] {
            new int[] {-android.R.attr.state_checked},
            new int[] {android.R.attr.state_checked}
        },
        new int[] { secondaryTextColor, navColor });
    navigationView.setItemTextColor(stateList);
    navigationView.setItemIconTintList(stateList);
  }

  public static void configureStationToolbar(
      Toolbar toolbar,
      Station station,
      boolean showIcon) {
    // Without a station the toolbar is left unchanged.
    if (station == null) {
      return;
    }

    // tintColor must be a string Color.parseColor accepts, such as "#FF5722", or this throws
    // IllegalArgumentException.
    final int color = Color.parseColor(station.tintColor);
    if (showIcon) {
      toolbar.setNavigationIcon(R.drawable.ic_outline_radio_24dp);
    } else {
      toolbar.setNavigationIcon(null);
    }

    if (station.toolbarIcon != null) {
      // The logo is cleared first so the previous logo does not stay while the new one loads
      // asynchronously; this branch leaves the title as it was.
      toolbar.setLogo(null);
      ImageLoader.loadImageIntoDrawable(
          toolbar.getContext(),
          station.toolbarIcon,
          toolbar::setLogo);
    } else {
      // default to text based title
      toolbar.setLogo(null);
      toolbar.setTitle(station.title);
    }

    // The settings icon is tinted only if the menu already holds that item with an icon.
    MenuItem settings = toolbar.getMenu().findItem(R.id.config_menu_item);
    if (settings != null && settings.getIcon() != null) {
      settings.getIcon().setTint(color);
    }

    Drawable overflow = toolbar.getOverflowIcon();
    if (overflow != null) {
      overflow.setTint(color);
    }

    // Read after the navigation icon was replaced above, so the tint reaches the new icon, or is
    // skipped when the icon was removed.
    Drawable icon = toolbar.getNavigationIcon();
    if (icon != null) {
      icon.setTint(color);
    }
  }

  public static void setUserProfileIcon(
      View view,
      Menu menu,
      Account account) {

    if (account == null || menu == null) {
      return;
    }

    MenuItem profileMenuItem = menu.findItem(R.id.profile_menu_item);
    Drawable menuItemIcon = profileMenuItem.getIcon();
    // These bounds size the Glide request and are reused on the loaded drawable, so it fills the
    // same space as the icon it replaces.
    final Rect bounds = menuItemIcon.getBounds();
    // Without a profile image the default user icon is shown; a failed load also falls back to it.
    if (Utils.notNullOrEmpty(account.profileImage)) {
      GlideApp.with(view)
          .load(account.profileImage)
          .apply(
              RequestOptions
                  .overrideOf(bounds.width(), bounds.height())
                  .circleCrop())
          .error(R.drawable.ic_default_user_24dp)
          .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
              resource.setBounds(bounds);
              profileMenuItem.setIcon(resource);
            }
          });
    } else {
      profileMenuItem.setIcon(R.drawable.ic_default_user_24dp);
    }
  }
}
