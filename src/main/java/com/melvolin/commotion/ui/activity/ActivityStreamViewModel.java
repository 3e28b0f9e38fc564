package com.melvolin.commotion.ui.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.ui.shared.SingleLiveData;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Exposes the active station and its activity stream, throttles refreshes, and forwards ad
 * impressions and favorite changes to the use cases.
 */
public class ActivityStreamViewModel extends CommotionViewModel {

    /**
     * The active station
     */
    @NonNull
    public final LiveData<Station> station;

    /**
     * The active Stream
     */
    @NonNull
    public final LiveData<Resource<List<Item>>> activityStream;

    /**
     * Last time the stream was requested
     */
    @Nullable
    private Date mLastRefresh = null;

    /**
     * Trigger to refresh the stream
     */
    @NonNull
    private final MutableLiveData<Boolean> mRefreshStreamTrigger;

    /**
     * Whether or not the bootstrap ad has been viewed
     */
    @NonNull
    private Boolean mHasViewedBootstrap = false;
    @NonNull
    private static final String TAG = "ActivityStreamVM";

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public LiveData<Attachment> attachment = new MutableLiveData<>();

    private final RecordAdImpression mRecordAdImpression;
    private final IsFavoriteItem mIsFavoriteItem;
    private final AddFavorite mAddFavorite;
    private final RemoveFavorite mRemoveFavorite;

    @Inject
    public ActivityStreamViewModel(
            GetActiveStation getActiveStation,
            GetStream getStream,
            RecordAdImpression recordAdImpression,
            IsFavoriteItem isFavoriteItem,
            AddFavorite addFavorite,
            RemoveFavorite removeFavorite
    ) {
        mRecordAdImpression = recordAdImpression;
        mAddFavorite = addFavorite;
        mRemoveFavorite = removeFavorite;
        mIsFavoriteItem = isFavoriteItem;
        station = getStationLiveData(getActiveStation);
        mRefreshStreamTrigger = new MutableLiveData<>();
        // Each refresh trigger, and each new station value within it, starts a fresh stream fetch.
        // Because the inner switchMap depends on station, nothing loads until a station has been
        // emitted.
        activityStream = Transformations.switchMap(mRefreshStreamTrigger, b ->
                Transformations.switchMap(station, (station) ->
                        getActivityStreamLiveData(getStream)));
        // Fires the first fetch on construction; this also sets mLastRefresh, so a pull within
        // five seconds of creation is ignored.
        refreshStream();
    }


    @NonNull
    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> liveData = new MutableLiveData<>();
        // Errors are only logged, so a failed lookup leaves station without a value and the stream
        // never loads.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue,
                        e -> Utils.logNonFatalException(
                                new Throwable("Failed to get active station", e))));
        return liveData;
    }


    /**
     * Fetch the activity stream
     *
     * @param getStream Use case providing the stream
     * @return LiveData of the stream items, data starts out as Loading while the stream is loading
     */
    @NonNull
    private LiveData<Resource<List<Item>>> getActivityStreamLiveData(GetStream getStream) {
        MutableLiveData<Resource<List<Item>>> liveData = new MutableLiveData<>();
        // Starts as Loading with an empty list, so observers always receive a non-null list.
        liveData.setValue(Resource.loading(Collections.emptyList()));
        autoDispose(getStream.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streams ->
                                liveData.setValue(Resource.success(streams)),
                        e -> liveData.setValue(Resource.error(e.getMessage(), Collections.emptyList()))));
        return liveData;
    }

    /**
     * Determine if the stream should be requested
     *
     * @param date Date to determine the refresh against
     */
    public boolean getShouldRefreshStream(@NonNull Date date) {
        // The stream is only requested if it hasn't been requested in the last five seconds
        return mLastRefresh == null || date.getTime() - mLastRefresh.getTime() >= 5000L;
    }

    /**
     * Request refresh of the stream
     *
     * @return Whether or not the refresh should occur
     */
    public boolean refreshStream() {
        Date now = new Date();
        // The time is only stored when the refresh is accepted. For example, requests at 0 s, 3 s
        // and 6 s fire at 0 s and 6 s, since 6 s is at least five seconds after 0 s.
        boolean ret = getShouldRefreshStream(now);
        if (ret) {
            mRefreshStreamTrigger.setValue(true);
            mLastRefresh = now;
        }
        return ret;
    }

    public void recordAdView(@NonNull Item item) {
        // Matched case-insensitively against a fixed instance id. The flag lives in the view
        // model, so "session" here means this view model's lifetime.
        if (item.instanceId.equalsIgnoreCase("bootstrap_ad")) {
            // For impressions only allow one bootstrap ad to be sent per session:
            if (mHasViewedBootstrap) return;
            mHasViewedBootstrap = true;
        }

        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_VIEW);
    }

    public void recordAdClick(@NonNull Item item) {
        mRecordAdImpression.invoke(item, RecordAdImpression.Type.AD_CLICK);
    }

    public LiveData<Boolean> isFavorite(@NonNull Item item) {
        // Only the first value of the favorite query is taken, so the result does not follow later
        // changes.
        return new SingleLiveData<>(mIsFavoriteItem.invoke(item).firstOrError());

    }

    public void addFavorite(@NonNull Item item) {
        mAddFavorite.invoke(item);
    }

    public void removeFavorite(@NonNull Item item) {
        mRemoveFavorite.invoke(item);
    }

}
