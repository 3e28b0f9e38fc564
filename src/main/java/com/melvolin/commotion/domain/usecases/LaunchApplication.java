/*
 * Use case that drives startup: it first tries to register for notifications, then combines the
 * configuration with the stored CommotionState into LaunchConfiguration values that carry the
 * theme, stations, location flag, active station and whether to ask for the EULA. A registration
 * failure is logged and dropped, while a configuration error ends the stream with an error.
 */
package com.melvolin.commotion.domain.usecases;

import android.util.Log;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.usecases.notifications.RegisterForNotifications;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Config;
import com.melvolin.commotion.model.LaunchConfiguration;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class LaunchApplication {

    private static final String TAG = "LaunchApplication";
    private final ConfigRepository mConfigRepository;
    private final CommotionStateRepository mStateRepository;
    private final RegisterForNotifications mRegisterForNotifications;

    @Inject
    public LaunchApplication(
            final ConfigRepository configRepository,
            final CommotionStateRepository commotionStateRepository,
            final RegisterForNotifications registerForNotifications
    ) {
        this.mConfigRepository = configRepository;
        this.mStateRepository = commotionStateRepository;
        this.mRegisterForNotifications = registerForNotifications;
    }

    /**
     * Rebuilt for every combined emission from the latest configuration and state.
     */
    private LaunchConfiguration getLaunchConfiguration(
            final Config config,
            final CommotionState state) {
        final LaunchConfiguration configuration = new LaunchConfiguration();
        configuration.theme = config.theme;
        configuration.stations = config.stations;
        configuration.isLocationEnabled = config.locationEnabled;
        // Short-circuits: once the state records acceptance the repository is not asked, so the
        // prompt stays off whatever isEulaAcceptanceRequired would return.
        configuration.requireEulaAcceptance = !state.didAcceptEula && mConfigRepository.isEulaAcceptanceRequired();
        // An empty Optional results when no configured station's id equals state.currentStation,
        // for example when the state points at a station absent from this configuration.
        configuration.activeStation = config.stations.stream()
                .filter(station -> station.id == state.currentStation)
                .findFirst();

        return configuration;
    }

    /**
     * With states arriving as not accepted, not accepted after a station change, then accepted,
     * only the first and third produce a LaunchConfiguration, each paired with the single
     * configuration value.
     */
    public Observable<LaunchConfiguration> invoke() {
        // andThen subscribes to the combined stream only after registration completes or its error
        // has been dropped, so configuration loading always waits on registration.
        return mRegisterForNotifications.invoke()
                .doOnError(e -> Log.e(TAG, "Failed to register for notifications: " + e.getMessage()))
                .onErrorComplete() // Continue without notifications if registration fails
                .andThen(Observable.combineLatest(
                        mConfigRepository.getConfig().map(result -> {
                            // Throwing inside map turns an error response into onError on the
                            // returned Observable, ending the launch stream.
                            if (result.isError()) {
                                throw new RuntimeException("Failed to load configuration");
                            }

                            return result.configuration;
                        }).toObservable(),
                        // Only an EULA acceptance runs the launch steps again: a station change
                        // that those steps make (picked by hand or by location) already leads on
                        // to the splash screen, and reacting to it too showed the splash twice.
                        mStateRepository.observeState().distinctUntilChanged((commotionState, commotionState2) ->
                                commotionState.didAcceptEula == commotionState2.didAcceptEula
                        ),
                        this::getLaunchConfiguration
                ));
    }

}
