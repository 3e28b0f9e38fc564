/*
 * Hosts the launch flow, showing the EULA, station picker, location permission prompt and splash
 * screen as LaunchViewModel raises its boolean LiveData flags. When the splash completes, it hands
 * off to StationActivity. onCreate attaches every observer before calling launch, so the first
 * step reaches an observer. The activity listens to both the station picker and the splash
 * fragment, while the view model decides the order of steps.
 */
package com.melvolin.commotion.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.eula.EulaFragment;
import com.melvolin.commotion.ui.featured.WebFragment;
import com.melvolin.commotion.ui.splash.SplashFragment;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LaunchActivity extends Hilt_LaunchActivity implements
        StationSelectFragment.OnStationSelectedListener,
        SplashFragment.OnCompleteListener
{
    public static final String TAG = "LaunchActivity";

    /**
     * registerForActivityResult must be called before the activity is started, so the launcher is
     * created at construction. The granted flag is forwarded unchanged to the view model.
     */
    private final ActivityResultLauncher<String> mRequestLocationPermissions =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), result ->
            {
                mViewModel.didReceivePermissionResponse(result);
            });

    @Override
    protected void onCreate(@Nullable Bundle bundle)
    {
        super.onCreate(bundle);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        // The layout can call launch again, and each call starts a new launch attempt through the
        // view model's switchMap.
        mBinding.setHandler(mViewModel::launch);

        mViewModel.configurationReady.observe(this, ready ->
        {
            // Comparing with Boolean.TRUE skips both null and false. Values set from the literal
            // true are autoboxed to that same cached instance.
            if (Boolean.TRUE == ready)
            {
                applyCommotionTheme();
            }
        });

        mViewModel.getEulaAcceptance().observe(this, yes ->
        {
            if (Boolean.TRUE == yes)
            {
                displayCommotionEula();
            }
        });

        mViewModel.getDisplaySplashScreen().observe(this, yes ->
        {
            if (Boolean.TRUE == yes)
            {
                displaySplashScreen();
            }
        });

        mViewModel.getDisplayStationSelect().observe(this, yes ->
        {
            if (Boolean.TRUE == yes)
            {
                displayStationSelect();
            }
        });

        mViewModel.getRequestLocationPermissions().observe(this, yes ->
        {
            if (Boolean.TRUE == yes)
            {
                requestLocationPermissions();
            }
        });

        // Commits a WebFragment for about:blank into web_fragment_prep before the launch starts.
        preloadWebViews();

        // Called last, after all observers are attached.
        mViewModel.launch();
    }

    @NonNull
    @Override
    protected Class<LaunchViewModel> getViewModelClass()
    {
        return LaunchViewModel.class;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.launch_activity;
    }

    @Override
    protected boolean shouldApplyCommotionTheme()
    {
        // Returns false because this activity applies the theme itself once configurationReady
        // turns true.
        return false;
    }

    @Override
    public void onStationSelected(Station station)
    {
        // The chosen station is not used here; the picker path only moves on to the splash screen.
        displaySplashScreen();
    }

    @Override
    public void onComplete()
    {
        Intent intent = new Intent(this, StationActivity.class);
        startActivity(intent);
        // finish removes this activity, so going back from StationActivity does not return to the
        // launch flow.
        finish();
    }

    private void preloadWebViews()
    {
        WebFragment prep = WebFragment.create("preload", "about:blank", WebFragment.WEB_PAGE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.web_fragment_prep, prep);
        // commitAllowingStateLoss does not throw when the state is already saved; in that case the
        // transaction can be lost.
        transaction.commitAllowingStateLoss();
    }

    public void requestLocationPermissions()
    {
        // If the permission is already held, the dialog is skipped and the result is reported as
        // granted.
        if (Utils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION))
        {
            mViewModel.didReceivePermissionResponse(true);
        }
        else
        {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.location_permission_rationale)
                    .setNegativeButton(R.string.location_permission_rationale_dismiss,
                            (dialog, which) ->
                            {
                                // Declining the rationale reports a denial, and the view model
                                // then shows the station picker.
                                mViewModel.didReceivePermissionResponse(false);
                            })
                    .setPositiveButton(R.string.location_permission_rationale_accept,
                            (dialog, which) ->
                            {
                                // The system's answer arrives in the launcher callback registered
                                // above.
                                mRequestLocationPermissions.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
                            })
                    .create().show();
        }
    }

    public void displayCommotionEula()
    {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // add stacks fragments in the holder rather than replacing what is there, and this one is
        // not put on the back stack.
        transaction.add(R.id.launch_fragment_holder, new EulaFragment(), "CommotionEulaFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    public void displayStationSelect()
    {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        StationSelectFragment fragment = new StationSelectFragment();
        fragment.setOnStationSelectedListener(this);

        transaction.add(R.id.launch_fragment_holder, fragment, "StationSelectFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    public void displaySplashScreen()
    {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        SplashFragment splash = new SplashFragment();
        splash.setOnCompleteListener(this);

        transaction.add(R.id.launch_fragment_holder, splash, "SplashScreenFragment");
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Only the splash transaction goes on the back stack, so Back pops the splash but not the
        // EULA or the picker.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
