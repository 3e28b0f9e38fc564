/*
 * Loads the active station and the blocked-user list as soon as it is constructed, and exposes
 * both as LiveData for the screen. Each load subscribes to a use case, moves results to the main
 * thread and writes them into a MutableLiveData; failures are only logged, leaving that LiveData
 * without a value. unblockUser starts a separate request per call and reports its progress through
 * a new LiveData.
 */
package com.melvolin.commotion.ui.blockedusers;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetBlockedUsers;
import com.melvolin.commotion.domain.usecases.stream.UnblockUser;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * View model for the blocked users screen
 */
public class BlockedUsersViewModel extends CommotionViewModel {

    private static final String TAG = "BlockedUsersViewModel";

    public final LiveData<Station> station;
    public final LiveData<List<BlockedUser>> blockedUsers;
    /**
     * True when the list has at least one entry: two users give true, an empty or null list gives
     * false; it emits nothing until blockedUsers has a value.
     */
    public final LiveData<Boolean> displayBlockedUsers;

    private final UnblockUser mUnblockUser;

    @Inject
    public BlockedUsersViewModel(GetActiveStation getActiveStation, GetBlockedUsers getBlockedUsers,
                                 UnblockUser unblockUser) {

        mUnblockUser = unblockUser;

        station = loadStation(getActiveStation, new MutableLiveData<>());
        blockedUsers  = loadBlockedUsers(getBlockedUsers, new MutableLiveData<>());

        displayBlockedUsers = Transformations.map(blockedUsers, input -> input != null && input.size() > 0);
    }

    private LiveData<Station> loadStation(GetActiveStation getActiveStation, MutableLiveData<Station> station) {
        // setValue must run on the main thread, hence observeOn before subscribe; the subscription
        // is handed to autoDispose.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(station::setValue, e -> {
                    Log.e(TAG, "Error while retrieving active station", e);
                }));
        return station;
    }

    private LiveData<List<BlockedUser>> loadBlockedUsers(GetBlockedUsers getBlockedUsers,
                                                         MutableLiveData<List<BlockedUser>> blockedUsers) {
        // Same pattern as loadStation; each emitted list replaces the previous one.
        autoDispose(getBlockedUsers.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(blockedUsers::setValue, e -> {
                    Log.e(TAG, "Error while retrieving blocked users", e);
                }));
        return blockedUsers;
    }

    public LiveData<Resource<Void>> unblockUser(BlockedUser blockedUser) {
        // Starts in the loading state so observers see progress before the request completes.
        MutableLiveData<Resource<Void>> unblockUser = new MutableLiveData<>(Resource.loading());

        // Moves to success or error once the use case finishes; each call gets its own LiveData,
        // so concurrent unblocks share no state.
        autoDispose(mUnblockUser.invoke(blockedUser.identifier)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> unblockUser.setValue(Resource.success()), e -> {
                    unblockUser.setValue(Resource.error(e));
                }));

        return unblockUser;
    }
}
