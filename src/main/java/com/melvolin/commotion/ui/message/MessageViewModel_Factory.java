/*
 * Builds MessageViewModel instances for Dagger. One Provider is held per constructor dependency,
 * and get pulls a value from each in constructor order and hands them to newInstance. create wraps
 * the constructor, and newInstance calls the MessageViewModel constructor directly with plain
 * dependencies. Every get call builds a new view model; this class keeps no instance.
 */
package com.melvolin.commotion.ui.message;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.BlockUser;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItemReplies;
import com.melvolin.commotion.domain.usecases.stream.ReportStreamItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<GetStreamItem> getStreamItemProvider;

  private final Provider<GetStreamItemReplies> getStreamItemRepliesProvider;

  private final Provider<ReportStreamItem> reportStreamItemProvider;

  private final Provider<BlockUser> blockUserProvider;

  public MessageViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetStreamItem> getStreamItemProvider,
      Provider<GetStreamItemReplies> getStreamItemRepliesProvider,
      Provider<ReportStreamItem> reportStreamItemProvider, Provider<BlockUser> blockUserProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.getStreamItemProvider = getStreamItemProvider;
    this.getStreamItemRepliesProvider = getStreamItemRepliesProvider;
    this.reportStreamItemProvider = reportStreamItemProvider;
    this.blockUserProvider = blockUserProvider;
  }

  @Override
  public MessageViewModel get() {
    // Arguments follow the constructor's parameter order: station, account, item, replies, report,
    // block.
    return newInstance(getActiveStationProvider.get(), getActiveAccountProvider.get(), getStreamItemProvider.get(), getStreamItemRepliesProvider.get(), reportStreamItemProvider.get(), blockUserProvider.get());
  }

  public static MessageViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetStreamItem> getStreamItemProvider,
      Provider<GetStreamItemReplies> getStreamItemRepliesProvider,
      Provider<ReportStreamItem> reportStreamItemProvider, Provider<BlockUser> blockUserProvider) {
    return new MessageViewModel_Factory(getActiveStationProvider, getActiveAccountProvider, getStreamItemProvider, getStreamItemRepliesProvider, reportStreamItemProvider, blockUserProvider);
  }

  /**
   * Lets callers build the view model from plain dependencies without going through providers.
   */
  public static MessageViewModel newInstance(GetActiveStation activeStation,
      GetActiveAccount activeAccount, GetStreamItem streamItem,
      GetStreamItemReplies streamItemReplies, ReportStreamItem reportStreamItem,
      BlockUser blockUser) {
    return new MessageViewModel(activeStation, activeAccount, streamItem, streamItemReplies, reportStreamItem, blockUser);
  }
}
