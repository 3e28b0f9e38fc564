package com.melvolin.commotion.ui.chat;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.SendMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatBarViewModel_Factory implements Factory<ChatBarViewModel> {
  private final Provider<GetActiveStation> getActiveStationProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<SendMessage> sendMessageProvider;

  public ChatBarViewModel_Factory(Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<SendMessage> sendMessageProvider) {
    this.getActiveStationProvider = getActiveStationProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.sendMessageProvider = sendMessageProvider;
  }

  @Override
  public ChatBarViewModel get() {
    return newInstance(getActiveStationProvider.get(), getActiveAccountProvider.get(), sendMessageProvider.get());
  }

  public static ChatBarViewModel_Factory create(
      Provider<GetActiveStation> getActiveStationProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<SendMessage> sendMessageProvider) {
    return new ChatBarViewModel_Factory(getActiveStationProvider, getActiveAccountProvider, sendMessageProvider);
  }

  public static ChatBarViewModel newInstance(GetActiveStation getActiveStation,
      GetActiveAccount getActiveAccount, SendMessage sendMessage) {
    return new ChatBarViewModel(getActiveStation, getActiveAccount, sendMessage);
  }
}
