package com.melvolin.commotion.ui.eula;

import com.melvolin.commotion.domain.usecases.AcceptCommotionEula;
import com.melvolin.commotion.domain.usecases.GetCommotionEula;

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
public final class EulaViewModel_Factory implements Factory<EulaViewModel> {
  private final Provider<GetCommotionEula> getCommotionEulaProvider;

  private final Provider<AcceptCommotionEula> acceptCommotionEulaProvider;

  public EulaViewModel_Factory(Provider<GetCommotionEula> getCommotionEulaProvider,
      Provider<AcceptCommotionEula> acceptCommotionEulaProvider) {
    this.getCommotionEulaProvider = getCommotionEulaProvider;
    this.acceptCommotionEulaProvider = acceptCommotionEulaProvider;
  }

  @Override
  public EulaViewModel get() {
    return newInstance(getCommotionEulaProvider.get(), acceptCommotionEulaProvider.get());
  }

  public static EulaViewModel_Factory create(Provider<GetCommotionEula> getCommotionEulaProvider,
      Provider<AcceptCommotionEula> acceptCommotionEulaProvider) {
    return new EulaViewModel_Factory(getCommotionEulaProvider, acceptCommotionEulaProvider);
  }

  public static EulaViewModel newInstance(GetCommotionEula getCommotionEula,
      AcceptCommotionEula acceptCommotionEula) {
    return new EulaViewModel(getCommotionEula, acceptCommotionEula);
  }
}
