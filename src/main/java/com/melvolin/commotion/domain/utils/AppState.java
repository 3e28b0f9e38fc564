/*
 * Bundles the persisted app state, user identity and loaded configuration into one immutable
 * holder, and finds the active station by matching configured station ids against the state's
 * current station id.
 */
package com.melvolin.commotion.domain.utils;

import androidx.annotation.NonNull;

import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.Config;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;

import java.util.Optional;

public class AppState {
    @NonNull
    public final CommotionState state;

    public final Identity identity;
    public final Config configuration;

    public AppState(@NonNull CommotionState state, Identity identity, Config configuration) {
        this.state = state;
        this.identity = identity;
        this.configuration = configuration;
    }

    /**
     * Returns empty when no station id equals currentStation; a null configuration or station list
     * throws NullPointerException.
     */
    public Optional<Station> getActiveStation() {
        return configuration.stations
                .stream()
                .filter(s -> s.id == state.currentStation)
                .findFirst();
    }
}
