/*
 * Builds BlockedUsersViewModel for Dagger from three providers, one per constructor argument.
 * create stores the providers, and get pulls a value from each and passes them to newInstance,
 * which calls the constructor.
 */
package com.melvolin.commotion.ui.blockedusers;

import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.GetBlockedUsers;
import com.melvolin.commotion.domain.usecases.stream.UnblockUser;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockedUsersViewModel_Factory implements Factory<BlockedUsersViewModel> {
  // Read on every get call, so each view model receives whatever these providers return at that
  // moment.
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetBlockedUsers> getBlockedUsersProvider;

  private final Provider<UnblockUser> unblockUserProvider;

  public BlockedUsersViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetBlockedUsers> getBlockedUsersProvider,
      Provider<UnblockUser> unblockUserProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getBlockedUsersProvider = getBlockedUsersProvider;
    this.unblockUserProvider = unblockUserProvider;
  }

  @Override
  public BlockedUsersViewModel get() {
    // Arguments keep the constructor's order: active station, blocked users, unblock.
    return newInstance(getActiveStationProvider.get(), getBlockedUsersProvider.get(), unblockUserProvider.get());
  }

  public static BlockedUsersViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetBlockedUsers> getBlockedUsersProvider,
      Provider<UnblockUser> unblockUserProvider) {
    return new BlockedUsersViewModel_Factory(getActiveStationProvider, getBlockedUsersProvider, unblockUserProvider);
  }

  // Lets a caller that already holds the three use cases build the view model without providers.
  public static BlockedUsersViewModel newInstance(GetActiveStation getActiveStation,
      GetBlockedUsers getBlockedUsers, UnblockUser unblockUser) {
    return new BlockedUsersViewModel(getActiveStation, getBlockedUsers, unblockUser);
  }
}
