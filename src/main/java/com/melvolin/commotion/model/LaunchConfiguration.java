/*
 * Mutable bundle of launch settings: theme, EULA and location flags, the station list and an
 * optional active station.
 */
package com.melvolin.commotion.model;

import java.util.List;
import java.util.Optional;

/**
 * Struct for launch configuration.
 */

public class LaunchConfiguration {
    public int theme;
    public boolean requireEulaAcceptance;
    public boolean isLocationEnabled;
    public List<Station> stations;
    public Optional<Station> activeStation;
}
