package com.melvolin.commotion.model;

import java.util.List;

/**
 * Config is the configuration of stations and theme.
 */

public class Config {
    /**
     * Theme, station list and location flag as received in the configuration.
     */
    public int theme;
    public List<Station> stations;
    public boolean locationEnabled;
}
