/*
 * Shows the station list from StationSelectViewModel and closes itself once a station has been
 * chosen. The view model's stations LiveData fills the adapter. A tap on a row goes through
 * mStationSelectHandler, which asks the view model to change the active station and observes the
 * returned status. mViewModel and mBinding are inherited, and they are read only when callbacks
 * run after super.onCreate.
 */
package com.melvolin.commotion.ui.stationselect;

import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.StationSelectBinding;
import com.melvolin.commotion.ui.shared.CommotionActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class StationSelectActivity extends Hilt_StationSelectActivity {

    private static final String TAG = "StationSelectActivity";

    private StationSelectAdapter mStationSelectAdapter;

    /**
     * Finishes on any status that is not loading, so a failed change closes the screen just as a
     * successful one does. Each tap starts its own change and its own observer.
     */
    private final StationSelectHandler mStationSelectHandler = station -> mViewModel.didSelectStation(station).observe(this, resource -> {
        if (!resource.isLoading()) supportFinishAfterTransition();
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen slides in from the bottom edge.
        setEnterTransition(new Slide(Gravity.BOTTOM));

        mStationSelectAdapter = new StationSelectAdapter(mStationSelectHandler);
        mBinding.stationSelectRecyclerView.setAdapter(mStationSelectAdapter);

        mBinding.stationSelectRecyclerView.addItemDecoration(new InsetLineItemDecoration(this, 74, 1));

        // An empty or null list is passed to the adapter unchanged.
        mViewModel.stations.observe(this, stations -> {
            // A single available station is selected without showing the list
            if (stations != null && stations.size() == 1) {
                // The returned status is not observed here, so the screen closes right after the
                // change starts instead of waiting for it to finish.
                mViewModel.didSelectStation(stations.get(0));
                supportFinishAfterTransition();
                return;
            }
            mStationSelectAdapter.setContents(stations);
        });
    }

    @Override
    protected Class<StationSelectViewModel> getViewModelClass() {
        return StationSelectViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.station_select;
    }

}
