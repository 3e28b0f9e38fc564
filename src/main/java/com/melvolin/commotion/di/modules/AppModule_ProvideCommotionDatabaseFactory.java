/*
 * Wraps AppModule.provideCommotionDatabase in a Dagger Factory. get() resolves the Application and
 * the CommotionExecutors, then calls the module method, which runs Room's builder. Each get()
 * returns a newly built database object for the same "commotion-db" file, because this class
 * caches nothing. Preconditions.checkNotNullFromProvides throws NullPointerException on a null
 * result.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.util.CommotionExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCommotionDatabaseFactory implements Factory<CommotionDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  public AppModule_ProvideCommotionDatabaseFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.commotionExecutorsProvider = commotionExecutorsProvider;
  }

  @Override
  public CommotionDatabase get() {
    // The executors are resolved on every call because the builder needs their main-thread
    // executor for the query callback.
    return provideCommotionDatabase(module, applicationProvider.get(), commotionExecutorsProvider.get());
  }

  public static AppModule_ProvideCommotionDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<CommotionExecutors> commotionExecutorsProvider) {
    return new AppModule_ProvideCommotionDatabaseFactory(module, applicationProvider, commotionExecutorsProvider);
  }

  public static CommotionDatabase provideCommotionDatabase(AppModule instance,
      Application application, CommotionExecutors executors) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommotionDatabase(application, executors));
  }
}
