/*
 * Exposes the active station and its navigation state to the UI as LiveData. Each use case stream
 * is subscribed once in the constructor, moved to the main thread and written into a
 * MutableLiveData. The navigation module list is derived from the station. The active module
 * combines that list with the selected menu position, which resets to 0 whenever a new station
 * arrives. Callers change the selection through setActiveMenuItem.
 */
package com.melvolin.commotion.ui.station;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.R;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.settings.GetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class StationViewModel extends CommotionViewModel {

  private static final String TAG = "StationViewModel";

  public final LiveData<Boolean> showRatingReminder;
  public final LiveData<Boolean> canSwitchStation;
  public final LiveData<Station> station;
  public final LiveData<List<Module<?>>> modules;
  public final LiveData<Module<?>> activeModule;
  public final LiveData<Account> activeAccount;

  // Module types shown in the station navigation menu
  private final List<Module.Type> mValidMenuTypes = Arrays.asList(
      Module.Type.FAVORITES,
      Module.Type.FEATURED,
      Module.Type.STATION,
      Module.Type.STREAM);

  /**
   * Selected position in the modules list; activeModule indexes that list with it.
   */
  private final MutableLiveData<Integer> mActiveMenuItem;
  private final String mFeaturedModuleName;

  @Inject
  public StationViewModel(
      Application app,
      GetStations getStations,
      GetActiveStation getActiveStation,
      GetActiveAccount getActiveAccount,
      GetRatingReminder getRatingReminder) {

    super();
    // Order matters here: mFeaturedModuleName and mActiveMenuItem exist before the streams and
    // mappings that use them, station is built before modules is derived from it, and modules
    // before activeModule.
    mFeaturedModuleName = app.getString(R.string.menu_station_navigation_featured);
    mActiveMenuItem = new MutableLiveData<>();

    showRatingReminder = getShouldDisplayRatingReminderLiveData(getRatingReminder);
    canSwitchStation = getCanSwitchStationLiveData(getStations);
    station = getStationLiveData(getActiveStation);
    modules = getStationNavigationModules(station);
    // Whenever either the module list or the selected position changes, activeModule becomes the
    // module at that position; for example, position 1 of [STREAM, FAVORITES, FEATURED] gives
    // FAVORITES.
    activeModule = Transformations.switchMap(modules, modules -> Transformations.map(mActiveMenuItem, modules::get));
    activeAccount = getActiveAccountLiveData(getActiveAccount);
  }

  // region Public Methods

  public void setActiveMenuItem(int menuPosition) {
    // LiveData.setValue must run on the main thread; the position is an index into the current
    // modules list.
    mActiveMenuItem.setValue(menuPosition);
  }

  // endregion

  // region Private Methods

  private LiveData<Boolean> getShouldDisplayRatingReminderLiveData(GetRatingReminder getRatingReminder) {

    MutableLiveData<Boolean> shouldDisplayRatingReminder = new MutableLiveData<>();

    // Results are moved to the main thread because setValue requires it, as in the other streams
    // below. An error is logged first and then turns the reminder to false; completion also writes
    // false.
    Disposable disposable =
        getRatingReminder
            .invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(error -> Log.e(
                TAG,
                "Error occurrred while getting rating reminder date: " + error.getMessage()))
            .subscribe(
                shouldDisplayRatingReminder::setValue,
                __ -> shouldDisplayRatingReminder.setValue(false),
                () -> shouldDisplayRatingReminder.setValue(false));

    autoDispose(disposable);

    return shouldDisplayRatingReminder;
  }

  private LiveData<Account> getActiveAccountLiveData(GetActiveAccount getActiveAccount) {

    MutableLiveData<Account> activeAccount = new MutableLiveData<>();

    // A failure is only logged, so activeAccount keeps its last value or stays unset.
    Disposable disposable =
        getActiveAccount
            .invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                activeAccount::setValue,
                err -> Utils.logNonFatalException(new Throwable("Failed to retrieve active account", err)));

    autoDispose(disposable);

    return activeAccount;
  }

  private LiveData<Station> getStationLiveData(GetActiveStation getActiveStationUseCase) {
    final MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
    Disposable disposable = getActiveStationUseCase
        .invoke()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            station -> {
              // every time the station is updated, we also update the menu selection
              mActiveMenuItem.setValue(0);
              // The position is reset before the station is published, so the module list derived
              // from the new station is read at 0 rather than at a position chosen for the old
              // list.
              stationLiveData.setValue(station);
            },
            err -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", err)));
    autoDispose(disposable);

    return stationLiveData;
  }

  private LiveData<Boolean> getCanSwitchStationLiveData(GetStations getStations) {
    MutableLiveData<Boolean> canSwitchStations = new MutableLiveData<>();
    Disposable disposable =
        getStations
            .invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .map(stations -> stations.size() > 1)
            .subscribe(
                canSwitchStations::setValue,
                err -> Utils.logNonFatalException(new Throwable("Failed to retrieve stations", err)));
    autoDispose(disposable);

    return canSwitchStations;
  }

  private LiveData<List<Module<?>>> getStationNavigationModules(final LiveData<Station> stationLiveData) {
    // The mapping runs on the main thread each time the station changes. It keeps the station's
    // module order and drops modules outside the four menu types; for example, [STREAM, a module
    // of another type, FAVORITES] becomes [STREAM, FAVORITES, placeholder FEATURED].
    return Transformations.map(
        stationLiveData,
        station -> {
          boolean hasFeatured = false;
          List<Module<?>> navigationModules = new ArrayList<>();
          for (Module<?> module : station.modules) {
            if (mValidMenuTypes.contains(module.type)) {
              // Remembers whether the station already has a featured module
              hasFeatured = hasFeatured || (hasFeatured || module.type == Module.Type.FEATURED);
              navigationModules.add(module);
            }
          }

          // Without a featured module, a featured placeholder is appended
          if (!hasFeatured) {
            // The placeholder carries only a type and the localized menu name; no other fields are
            // set.
            Module<String> featured = new Module<>();
            featured.type = Module.Type.FEATURED;
            featured.name = mFeaturedModuleName;
            navigationModules.add(featured);
          }

          return navigationModules;
        });
  }

  // endregion
}
