/*
 * Holds the state for the message screen. The current id in mMessageId drives two switchMaps, one
 * for the message item and one for its replies, so each value set through init or reload starts
 * fresh loads of both. The active station and account stream into their own LiveData from
 * construction. Report and block actions each return a new LiveData that starts in loading and
 * settles to success or error. Results are moved to the Android main thread before setValue, and
 * subscriptions made through autoDispose are handed to the base class.
 */
package com.melvolin.commotion.ui.message;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.BlockUser;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItemReplies;
import com.melvolin.commotion.domain.usecases.stream.ReportStreamItem;
import com.melvolin.commotion.domain.utils.OneTimeObserver;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MessageViewModel extends CommotionViewModel {

    private static final String TAG = "MessageVM";

    /**
     * Every value set here, even a repeat of the current one, reruns both switchMaps.
     */
    private final MutableLiveData<String> mMessageId;
    private final ReportStreamItem mReportStreamItem;
    private final BlockUser mBlockUser;

    public final LiveData<Station> station;
    public final LiveData<Account> activeAccount;
    public final LiveData<Resource<Item>> item;
    public final LiveData<Resource<List<Item>>> replies;
    /**
     * True only for a successful result with at least one item; for example, success with an empty
     * list gives false.
     */
    public final LiveData<Boolean> hasReplies;

    @Inject
    public MessageViewModel(
            GetActiveStation activeStation,
            GetActiveAccount activeAccount,
            GetStreamItem streamItem,
            GetStreamItemReplies streamItemReplies,
            ReportStreamItem reportStreamItem,
            BlockUser blockUser
    ) {
        mMessageId = new MutableLiveData<>();

        station = getStationLiveData(activeStation);
        this.activeAccount = getAccountLiveData(activeAccount);
        // switchMap stops following the previous inner LiveData when the id changes, so a late
        // result for an old id no longer reaches observers.
        item = Transformations.switchMap(mMessageId, (String id) -> {
            return getStreamItemLiveData(streamItem, id);
        });

        replies = Transformations.switchMap(mMessageId, id -> {
            return getReplyStreamLiveData(streamItemReplies, id);
        });

        hasReplies = Transformations.map(replies, resource -> {
            return resource.isSuccess() && resource.data != null && resource.data.size() > 0;
        });

        mReportStreamItem = reportStreamItem;
        mBlockUser = blockUser;
    }

    /**
     * Emits loading(null) at once, then success with the item or an error with a fixed text; this
     * subscription goes through OneTimeObserver rather than autoDispose.
     */
    private LiveData<Resource<Item>> getStreamItemLiveData(GetStreamItem streamItemUseCase, String ID) {
        MutableLiveData<Resource<Item>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(null));

        // observeOn moves delivery to the main thread, which setValue requires.
        streamItemUseCase.invoke(ID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OneTimeObserver<Item>() {
                    @Override
                    public void onSuccess(Item item) {
                        super.onSuccess(item);
                        liveData.setValue(Resource.success(item));
                    }

                    @Override
                    public void onError(Throwable exception) {
                        super.onError(exception);
                        liveData.setValue(Resource.error("Failed to retrieve message"));
                    }
                });
        return liveData;
    }

    private LiveData<Account> getAccountLiveData(GetActiveAccount activeAccount) {
        MutableLiveData<Account> liveData = new MutableLiveData<>();
        // Errors are only logged, so on failure the LiveData keeps no value.
        autoDispose(activeAccount.invoke().observeOn(AndroidSchedulers.mainThread()).subscribe(
                liveData::setValue,
                e -> Utils.logNonFatalException(new Throwable("Failed to retrieve active account", e))
        ));
        return liveData;
    }

    private LiveData<Station> getStationLiveData(GetActiveStation activeStation) {
        MutableLiveData<Station> liveData = new MutableLiveData<>();
        autoDispose(activeStation.invoke().observeOn(AndroidSchedulers.mainThread()).subscribe(
                liveData::setValue,
                e -> {
                    Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e));
                }
        ));
        return liveData;
    }

    /**
     * Loading and error both carry an empty list, so consumers reading data get a non-null list in
     * those states.
     */
    private LiveData<Resource<List<Item>>> getReplyStreamLiveData(GetStreamItemReplies getStreamItemReplies, String messageId) {
        MutableLiveData<Resource<List<Item>>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading(Collections.emptyList()));

        autoDispose(getStreamItemReplies.invoke(messageId).observeOn(AndroidSchedulers.mainThread()).subscribe(
                items -> liveData.setValue(Resource.success(items)),
                error -> {
                    liveData.setValue(Resource.error(error.getLocalizedMessage(), Collections.emptyList()));
                }
        ));
        return liveData;
    }

    public void init(String messageId) {
        mMessageId.setValue(messageId);
    }

    /**
     * Re-setting the same id makes both switchMaps fetch again; it does nothing while the id is
     * null or empty.
     */
    public void reload() {
        String currentId = mMessageId.getValue();
        if (TextUtils.isEmpty(currentId)) {
            return;
        }

        mMessageId.setValue(currentId);
    }

    public LiveData<Resource<Boolean>> reportStreamItem() {
        String messageId = mMessageId.getValue();
        if (TextUtils.isEmpty(messageId)) {
            // With no id set, an error LiveData is returned without calling the use case.
            return Resource.<Boolean>error("Message Id not found.", null).asLiveData();
        }

        MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>(Resource.loading(null));
        // The completion maps to success(true) and any error to an error resource.
        autoDispose(mReportStreamItem.invoke(messageId).observeOn(AndroidSchedulers.mainThread()).subscribe(
            () -> liveData.setValue(Resource.success(true)),
            error -> liveData.setValue(Resource.error(error))
        ));

        return liveData;
    }

    /**
     * Only SHOUT items that carry a message can be blocked, using the item's userId and the
     * message's userName; any other item yields an error at once.
     */
    public LiveData<Resource<Void>> blockUser(Item item) {
        MutableLiveData<Resource<Void>> liveData = new MutableLiveData<>(Resource.loading());
        if (item.type == ItemType.SHOUT && item.getMessage() != null) {
            autoDispose(mBlockUser.invoke(item.userId, item.getMessage().userName).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    () -> liveData.setValue(Resource.success()),
                    error -> liveData.setValue(Resource.error(error))
            ));
        } else {
            liveData.setValue(Resource.error("Unexpected value provided."));
        }

        return liveData;
    }

    public LiveData<Resource<Void>> blockUser() {
        // Follows the item LiveData, so each SUCCESS emission seen while this is observed starts a
        // block call, and non-success states are passed through as they are.
        return Transformations.switchMap(item, itemResource -> {
            switch (itemResource.status) {
                case SUCCESS:
                    if (itemResource.data == null) {
                        // A success without data is turned into an error rather than passing null
                        // to blockUser(Item).
                        return new MutableLiveData<>(Resource.error("Unexpected value received."));
                    }

                    return blockUser(itemResource.data);
                default:
                    // Passes the item's non-success state through unchanged.
                    return new MutableLiveData(itemResource);
            }
        });
    }
}
