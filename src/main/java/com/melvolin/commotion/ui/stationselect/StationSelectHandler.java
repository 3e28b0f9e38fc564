/*
 * Callback that the station select screens pass to StationSelectAdapter, which sets it on every
 * row's binding.
 */
package com.melvolin.commotion.ui.stationselect;

import com.melvolin.commotion.model.Station;

public interface StationSelectHandler {
    void onStationSelect(Station station);
}
