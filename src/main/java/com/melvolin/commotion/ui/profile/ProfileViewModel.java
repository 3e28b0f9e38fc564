/*
 * Backs the profile screen with the active station, a short identifier from the active identity,
 * and the list of connected accounts. It also sends account activation and disconnection to use
 * cases. Station and identity arrive together as a Pair in one private LiveData, from which
 * station and identifier are both derived; reload() refills it and runs once from the constructor.
 * Accounts come from a separate stream. Every subscription is passed to autoDispose, and the two
 * loading streams deliver on the main thread.
 */
package com.melvolin.commotion.ui.profile;

import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.accounts.DisconnectAccount;
import com.melvolin.commotion.domain.usecases.accounts.GetAccounts;
import com.melvolin.commotion.domain.usecases.accounts.SetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ProfileViewModel extends CommotionViewModel {

    private static final String TAG = "ProfileVM";

    private final GetStationAndIdentity mGetStationAndIdentity;

    private final SetActiveAccount mSetActiveAccount;
    private final DisconnectAccount mDisconnectAccount;

    /**
     * Written only by loadStationAndIdentity; the public station and identifier read it through
     * mappings.
     */
    private final MutableLiveData<Pair<Station, Identity>> mStationAndIdentityLiveData;

    public final LiveData<Station> station;
    public final LiveData<String> identifier;
    public final LiveData<List<Account>> accounts;

    public final LiveData<Boolean> canAddIdentities;

    @Inject
    public ProfileViewModel(final GetStationAndIdentity getStationAndIdentity,
                            final GetAccounts getAccounts,
                            final SetActiveAccount setActiveAccount,
                            final DisconnectAccount disconnectAccount) {
        mGetStationAndIdentity = getStationAndIdentity;
        mSetActiveAccount = setActiveAccount;
        mDisconnectAccount = disconnectAccount;

        mStationAndIdentityLiveData = new MutableLiveData<>();
        // Transformations.map recomputes only while the mapped LiveData has an active observer,
        // and then once for each new pair.
        station = Transformations.map(mStationAndIdentityLiveData,
                stationAndIdentity -> stationAndIdentity.first);
        identifier = Transformations.map(mStationAndIdentityLiveData,
                si -> si.second.publicKey.split("-")[0]);

        accounts = getAccountsLiveData(getAccounts);

        // True below two accounts: for example, one account gives true and two give false.
        canAddIdentities = Transformations.map(accounts, accounts -> accounts.size() < 2);

        // Must run after mStationAndIdentityLiveData is created, because the load writes into it.
        reload();
    }

    /*
     *  --------------------------------------------------------------------------------------------
     *  LiveData
     *  --------------------------------------------------------------------------------------------
     */

    private void loadStationAndIdentity(final MutableLiveData<Pair<Station, Identity>> liveData) {
        // Failures are only logged, which leaves the pair, and so station and identifier,
        // unchanged.
        autoDispose(mGetStationAndIdentity.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e))
                ));
    }

    /**
     * Returns a {@link LiveData} object for the connected accounts.
     *
     * @param getAccounts use-case containing logic for retrieving your connected accounts
     * @return Connected accounts
     */
    private LiveData<List<Account>> getAccountsLiveData(final GetAccounts getAccounts) {
        final MutableLiveData<List<Account>> accountsLiveData = new MutableLiveData<>();
        // A failure from the accounts stream is logged as a non-fatal exception.
        autoDispose(getAccounts.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountsLiveData::setValue,
                        e -> Utils.logNonFatalException(new Throwable("Failed to retrieve accounts", e))
                ));
        return accountsLiveData;
    }

    /*
     *  --------------------------------------------------------------------------------------------
     *  Logic
     *  --------------------------------------------------------------------------------------------
     */

    /**
     * Reloads the station and identity data.
     */
    public void reload() {
        loadStationAndIdentity(mStationAndIdentityLiveData);
    }

    /**
     * Returns whether the current user may connect another account.
     *
     * @return Whether fewer than 2 accounts are currently loaded
     */
    public boolean canAddIdentities() {
        // Reads the current accounts value directly. A null value means the accounts have not
        // loaded yet and counts as not allowed.
        return accounts.getValue() != null && accounts.getValue().size() < 2;
    }

    /**
     * Activates the chosen identity.
     *
     * @param account the chosen identity to activate
     */
    public void activateIdentity(Account account) {
        // There is no observeOn here, so the log callbacks run on whatever thread the use case
        // completes on. The outcome is only logged, and nothing in this class reloads afterwards.
        autoDispose(mSetActiveAccount.invoke(account)
                .subscribe(() -> Log.d(TAG, "Set account to active: " + account.type),
                        e -> Log.e(TAG, "Failed to activate account: " + e.getLocalizedMessage())
                ));
    }

    /**
     * Disconnects an identity chosen for disconnection.
     *
     * @param account the chosen identity to disconnect
     */
    public void removeIdentity(Account account) {
        // Follows the same pattern as activateIdentity; this method does not write to the accounts
        // LiveData itself.
        autoDispose(mDisconnectAccount.invoke(account)
                .subscribe(() -> Log.d(TAG, "Disconnected account type: " + account.type),
                        e -> Log.e(TAG, "Failed to disconnect account: " + e.getMessage())
                ));
    }

}
