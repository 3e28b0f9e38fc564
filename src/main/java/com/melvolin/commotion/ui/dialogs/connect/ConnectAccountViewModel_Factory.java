package com.melvolin.commotion.ui.dialogs.connect;

import com.melvolin.commotion.domain.usecases.accounts.ConnectAccount;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectAccountViewModel_Factory implements Factory<ConnectAccountViewModel> {
  private final Provider<ConnectAccount> connectAccountProvider;

  public ConnectAccountViewModel_Factory(Provider<ConnectAccount> connectAccountProvider) {
    this.connectAccountProvider = connectAccountProvider;
  }

  @Override
  public ConnectAccountViewModel get() {
    return newInstance(connectAccountProvider.get());
  }

  public static ConnectAccountViewModel_Factory create(
      Provider<ConnectAccount> connectAccountProvider) {
    return new ConnectAccountViewModel_Factory(connectAccountProvider);
  }

  public static ConnectAccountViewModel newInstance(ConnectAccount connectAccount) {
    return new ConnectAccountViewModel(connectAccount);
  }
}
