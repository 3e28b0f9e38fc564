/*
 * Hosts a station's main screen. It has a toolbar with settings, profile and station-switch
 * actions, a bottom navigation menu built from the station's modules, and a content area that
 * shows one fragment per module type. StationViewModel drives the screen: modules rebuilds the
 * menu, a selected item's order goes back through setActiveMenuItem, and activeModule chooses
 * which fragment tag to display. Fragments are cached by tag and switched by detaching the current
 * primary navigation fragment and then attaching or adding the new one. A URL extra in the launch
 * or a new intent opens in a web view, and the rating dialog appears only while the activity is
 * started.
 */
package com.melvolin.commotion.ui.station;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.StationActivityBinding;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.promoted.PromotedFragment;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.Utils;
import com.melvolin.commotion.util.glide.MenuItemTarget;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Map;

public class StationActivity extends Hilt_StationActivity {
    private static final String TAG = "StationActivity";

    /**
     * Intent extra holding a URL string. When present, onCreate or onNewIntent opens it in a web
     * view.
     */
    public static final String EXTERNAL_URL_EXTRA_KEY = "com.melvolin.commotion.EXTERNAL_URL";

    /**
     * These tags serve both as mFragments keys and as FragmentManager tags, so fragments restored
     * after recreation can be found again.
     */
    private static final String ACTIVITY_STREAM_TAG = "ACTIVITY_STREAM";
    private static final String FEATURED_ACTIVITY_TAG = "FEATURED_ACTIVITY";
    private static final String PROMOTED_TAG = "PROMOTED_TAG";
    private static final String FAVORITES_TAG = "FAVORITES_TAG";

    /**
     * Caches one fragment per tag, so switching back to a module reattaches the same instance
     * instead of creating a new one.
     */
    private Map<String, Fragment> mFragments = new ArrayMap<>();

    /**
     * Created for the first account menu item requested and reused for every later account image
     * load.
     */
    private MenuItemTarget mAccountMenuItemTarget;
    /**
     * True between onStart and onStop. The delayed rating dialog checks this flag before showing.
     */
    private boolean mActivityStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks for a stable layout, so content insets do not shift as system bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        configureToolbar(mBinding.toolbar, mViewModel);
        configureBottomNavigationView(mBinding.bottomNavigationView, mViewModel);
        configureStationEventListeners(mViewModel);

        // Hardware volume keys control the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Covers a link in the launch intent. Links delivered to an existing instance go through
        // onNewIntent.
        maybeDisplayExternalLink(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        maybeDisplayExternalLink(intent);
    }

    @Override
    protected Class<StationViewModel> getViewModelClass() {
        return StationViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.station_activity;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mActivityStarted = true;
        // The bars are brought back on every start, because the scroll behaviors may have left
        // them hidden.
        displayNavigationBars();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mActivityStarted = false;
    }

    private void maybeDisplayExternalLink(Intent intent) {
        final String externalUrlValue = intent.getStringExtra(EXTERNAL_URL_EXTRA_KEY);
        if (externalUrlValue == null) return;
        final Uri externalUri = Uri.parse(externalUrlValue);

        if (externalUri == null) return;
        Utils.startWebViewActivity(this, externalUri);
    }


    private void displayNavigationBars() {
        final BottomNavigationView bottomNavigationView = mBinding.bottomNavigationView;
        // The casts assume the layout gives these views CoordinatorLayout params carrying the
        // hide-on-scroll behaviors. Any other params or behavior type throws ClassCastException.
        CoordinatorLayout.LayoutParams bottomParams = (CoordinatorLayout.LayoutParams) bottomNavigationView.getLayoutParams();
        if (bottomParams != null) {
            HideBottomBarOnScrollBehavior behavior = (HideBottomBarOnScrollBehavior) bottomParams.getBehavior();
            if (behavior != null) behavior.manualSlideUp(bottomNavigationView);
        }

        final AppBarLayout appBarLayout = mBinding.appBarLayout;
        CoordinatorLayout.LayoutParams topParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        if (topParams != null) {
            HideTopBarOnScrollBehavior behavior = (HideTopBarOnScrollBehavior) topParams.getBehavior();
            if (behavior != null) behavior.manualSlideDown(appBarLayout);
        }
    }

    private void selectStation() {
        Intent intent = new Intent(StationActivity.this, StationSelectActivity.class);
        startActivity(intent);
    }

    private void configureStationEventListeners(final StationViewModel viewModel) {
        //Watch for the rating reminder object. If it is "hit",
        //display the rating dialog.
        viewModel.showRatingReminder.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showRatingReminder) {
                // The observer removes itself on the first value, so the reminder is considered
                // only once per activity instance, whatever later emissions say.
                viewModel.showRatingReminder.removeObserver(this);
                if (!showRatingReminder) return;

                // Waits 10 * 1000 before showing. If the activity stopped during the wait, the
                // dialog is skipped, not rescheduled.
                StationActivity.this.mCommotionExecutors.getMainThread().executeAfter(() -> {
                    if (!mActivityStarted) return;
                    new RateDialogFragment().show(getSupportFragmentManager(), "RateDialogFragment");
                }, 10 * 1000);
            }
        });
    }

    /**
     * Checks the cache first, then the FragmentManager, which may hold fragments restored by the
     * system, and only then creates a new fragment. Any unrecognised tag gets an
     * ActivityStreamFragment. The result is always written back to the cache.
     */
    private Fragment getFragment(String fragmentTag) {
        Fragment fragment = mFragments.get(fragmentTag);
        if (fragment == null) fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment == null) {
            switch (fragmentTag) {
                case PROMOTED_TAG:
                    fragment = new PromotedFragment();
                    break;
                case FEATURED_ACTIVITY_TAG:
                    fragment = new FeaturedContentFragment();
                    break;
                case FAVORITES_TAG:
                    fragment = new FavoritesFragment();
                    break;
                case ACTIVITY_STREAM_TAG:
                default:
                    fragment = new ActivityStreamFragment();
                    break;
            }
        }
        mFragments.put(fragmentTag, fragment);

        return fragment;
    }

    /**
     * Does nothing if the target is already the primary navigation fragment. Otherwise it detaches
     * the current primary, reattaches the target if it was detached before or adds it to the
     * container under its tag, and marks it primary so the next switch knows what to detach.
     */
    private void displayFragment(String fragmentTag, Fragment fragment) {
        Fragment primaryNavigationFragment = getSupportFragmentManager().getPrimaryNavigationFragment();
        if (fragment == primaryNavigationFragment) return;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (primaryNavigationFragment != null) transaction.detach(primaryNavigationFragment);

        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else {
            transaction.add(R.id.station_current_fragment, fragment, fragmentTag);
        }

        transaction.setPrimaryNavigationFragment(fragment);
        // commitAllowingStateLoss lets the switch run even after state has been saved. The cost is
        // that the change is lost if the activity is then destroyed and restored.
        transaction.commitAllowingStateLoss();
    }

    private void displayFragment(String fragmentTag) {
        Fragment fragment = getFragment(fragmentTag);
        displayFragment(fragmentTag, fragment);
    }

    private void configureBottomNavigationView(final BottomNavigationView bottomNavigationView, StationViewModel stationViewModel) {
        // Each module becomes a menu item whose order is its list index. The selection listener
        // sends that order back, so setActiveMenuItem receives an index into modules; for example,
        // the third module gets order 2.
        stationViewModel.modules.observe(this, modules -> {
            if (modules == null) return;
            final Menu menu = bottomNavigationView.getMenu();
            // Clearing first stops repeated module emissions from piling up duplicate items.
            menu.clear();

            for (int idx = 0; idx < modules.size(); ++idx) {
                final Module<?> module = modules.get(idx);
                menu.add(Menu.NONE, getNavigationIdForModule(module), idx, module.name);
                // getItem(idx) returns the item just added, because menu items sort by order and
                // each order equals its index.
                setMenuItemIcon(menu.getItem(idx), module);
            }
        });

        stationViewModel.activeModule.observe(this, activeModule -> {
            // STREAM and any type not listed fall through to the activity stream tag.
            String fragmentTag = ACTIVITY_STREAM_TAG;
            switch (activeModule.type) {
                case FAVORITES:
                    fragmentTag = FAVORITES_TAG;
                    break;
                case FEATURED:
                    fragmentTag = FEATURED_ACTIVITY_TAG;
                    break;
                case STATION:
                    fragmentTag = PROMOTED_TAG;
                    break;
                case STREAM:
                default:
                    break;
            }

            displayFragment(fragmentTag);
        });

        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            stationViewModel.setActiveMenuItem(item.getOrder());
            return true;
        });

        // An empty reselect listener means tapping the current item does nothing, so the selected
        // listener is not called again.
        bottomNavigationView.setOnNavigationItemReselectedListener(item -> {
        });
    }

    private void configureToolbar(final Toolbar toolbar, StationViewModel stationViewModel) {
        // The click cases and the account image depend on config_menu_item and profile_menu_item
        // existing in this menu.
        toolbar.inflateMenu(R.menu.menu_station);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.config_menu_item:
                    Intent configIntent = new Intent(StationActivity.this, ConfigActivity.class);
                    startActivity(configIntent, getSceneTransitionOptions());
                    return true;
                case R.id.profile_menu_item:
                    Intent profileIntent = new Intent(StationActivity.this, ProfileActivity.class);
                    startActivity(profileIntent, getSceneTransitionOptions());
                    return true;
                default:
                    // Returning false reports the click as unhandled.
                    return false;
            }
        });

        toolbar.setNavigationOnClickListener(view -> selectStation());

        stationViewModel.activeAccount.observe(this, account -> {
            if (account == null) return;

            //Set the account image on the menu icon.
            MenuItem accountMenuItem = toolbar.getMenu().findItem(R.id.profile_menu_item);
            // Without the profile item there is nowhere to put the image, so the update is
            // dropped.
            if (accountMenuItem == null) return;

            // The default user icon shows while loading and on failure, and the loaded image is
            // cropped to a circle.
            GlideApp.with(this)
                    .load(account.profileImage)
                    .placeholder(R.drawable.ic_default_user_24dp)
                    .error(R.drawable.ic_default_user_24dp)
                    .circleCrop()
                    .into(getAccountMenuItemTarget(accountMenuItem));
        });
    }

    /**
     * The target stays bound to the first item passed, even if a later call passes a different
     * item. Loading into the same target replaces any earlier request on it.
     */
    private MenuItemTarget getAccountMenuItemTarget(MenuItem accountMenuItem) {
        if (mAccountMenuItemTarget == null)
            mAccountMenuItemTarget = new MenuItemTarget(accountMenuItem);

        return mAccountMenuItemTarget;
    }

    /**
     * The type's default icon is set first, so the item has an icon even without an image URL.
     * When a URL exists, that default also serves as the placeholder and error image.
     */
    private void setMenuItemIcon(MenuItem menuItem, Module<?> module) {
        setDefaultIconForModule(menuItem, module);
        //If there is a module image, we'll set that instead.
        if (!Utils.notNullOrEmpty(module.imageUrl)) return;

        final Drawable defaultDrawable = getDefaultImageForModule(module);
        // Each call creates its own MenuItemTarget, unlike the shared account target.
        GlideApp.with(this)
                .load(module.imageUrl)
                .apply(new RequestOptions().error(defaultDrawable).placeholder(defaultDrawable))
                .into(new MenuItemTarget(menuItem));
    }

    /**
     * A null item, a null module or a type with no default drawable only logs a warning and leaves
     * the icon as it was.
     */
    private void setDefaultIconForModule(MenuItem menuItem, Module<?> module) {
        if (menuItem == null) {
            Log.w(TAG, "Failed to set Default Icon for menu item: item == null");
            return;
        }

        if (module == null) {
            Log.w(TAG, "Failed to set Default Icon for menu item: module == null");
            return;
        }

        final Drawable defaultDrawable = getDefaultImageForModule(module);
        if (defaultDrawable != null) {
            menuItem.setIcon(defaultDrawable);
        } else {
            Log.w(TAG, "No default image for module type: " + module.type);
        }
    }

    @IdRes
    private int getNavigationIdForModule(Module<?> module) {
        switch (module.type) {
            case STATION:
                return R.id.stationFragment;
            case FEATURED:
                return R.id.featuredContentFragment;
            case FAVORITES:
                return R.id.favoritesFragment;
            case STREAM:
                return R.id.activityStreamFragment;
            default:
                return -1;
        }
    }

    /**
     * Returns null for a null module or an unlisted type. Callers treat null as having no default
     * icon.
     */
    private Drawable getDefaultImageForModule(Module<?> module) {
        if (module == null) return null;
        switch (module.type) {
            case FEATURED:
                return AppCompatResources.getDrawable(this, R.drawable.ic_web_black_24dp);
            case FAVORITES:
                return AppCompatResources.getDrawable(this, R.drawable.ic_star_black_24dp);
            case STREAM:
                return AppCompatResources.getDrawable(this, R.drawable.ic_forum_black_24dp);
            case STATION:
                return AppCompatResources.getDrawable(this, R.drawable.ic_star_black_outline_24dp);
            default:
                return null;
        }
    }
}
