/*
 * Station selection that reports the chosen station to a listener instead of finishing itself. Row
 * taps and the single-station case both go through selectStation. That method asks the view model
 * to change the active station and calls the listener only after success. mIsSelectingStation
 * keeps a second change from starting while one is loading. The listener is called without a null
 * check, so setOnStationSelectedListener must be called before any change can succeed.
 */
package com.melvolin.commotion.ui.stationselect;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.StationSelectBinding;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class StationSelectFragment extends Hilt_StationSelectFragment {

    public interface OnStationSelectedListener {
        void onStationSelected(Station station);
    }

    private boolean mIsSelectingStation;

    private OnStationSelectedListener mOnStationSelectedListener;

    /**
     * The adapter can be built when fields are initialised because the method reference is bound
     * to this fragment and is only called later, on a tap.
     */
    private final StationSelectAdapter mStationSelectAdapter = new StationSelectAdapter(this::selectStation);

    public void setOnStationSelectedListener(OnStationSelectedListener onStationSelectedListener) {
        mOnStationSelectedListener = onStationSelectedListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel.stations.observe(this, stations -> {
            if (stations != null && stations.size() == 1) {
                // A single station is picked automatically, yet the list is still filled below,
                // unlike in the activity, which returns early.
                selectStation(stations.get(0));
            }
            mStationSelectAdapter.setContents(stations);
        });
    }

    @Override
    protected Class<StationSelectViewModel> getViewModelClass() {
        return StationSelectViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.stationSelectRecyclerView.setAdapter(mStationSelectAdapter);
        // Lets LiveData used in the layout update with this fragment's lifecycle.
        mBinding.setLifecycleOwner(this);
    }

    private void selectStation(Station station) {
        // Ignores taps while a change is in flight; for example, a double tap starts one change,
        // not two.
        if (mIsSelectingStation) return;

        mIsSelectingStation = true;

        mViewModel.didSelectStation(station).observe(this, resource -> {
            // Loading keeps the guard set, while success or error clears it so another station can
            // be picked.
            mIsSelectingStation = resource.isLoading();
            // An error only resets the guard, and the listener is not told.
            if (!resource.isSuccess()) return;
            mOnStationSelectedListener.onStationSelected(station);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.station_select;
    }

}
