/*
 * Runs the module's eight @Inject-marked methods on an existing AppModule instance, in the same
 * order they are declared there. It keeps one Provider per parameter of those methods, so a type
 * needed by several methods gets several fields: four for Application, and two each for
 * OkHttpClient and GsonConverterFactory. injectMembers calls get() on the providers and hands the
 * values to the static inject helpers. Each helper calls the matching module method and returns
 * its result, but injectMembers ignores what they return. The helpers can also be called on their
 * own with explicit arguments.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import android.content.Context;

import com.amazonaws.services.sns.AmazonSNSClient;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.util.CommotionExecutors;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_MembersInjector implements MembersInjector<AppModule> {
  // Supplies the Context argument for provideLocationProviderClient.
  private final Provider<Context> contextProvider;

  // This and the next Application provider feed provideDataSourceFactory and
  // provideAmazonSNSClient, in that order.
  private final Provider<Application> applicationProvider;

  private final Provider<Application> applicationProvider2;

  private final Provider<Gson> gsonProvider;

  // This and the next Application provider feed providesApplicationContext and
  // provideCommotionDatabase, in that order.
  private final Provider<Application> applicationProvider3;

  private final Provider<Application> applicationProvider4;

  private final Provider<CommotionExecutors> commotionExecutorsProvider;

  // This field and the next two supply the three arguments of provideCommotionDataSource.
  private final Provider<String> coreUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> factoryProvider;

  // This field and the next two supply the three arguments of provideUploadDataSource.
  private final Provider<String> imagesUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider2;

  private final Provider<GsonConverterFactory> factoryProvider2;

  // Only stores the providers and calls none of them, so no dependency is resolved until
  // injectMembers runs.
  public AppModule_MembersInjector(Provider<Context> contextProvider,
      Provider<Application> applicationProvider, Provider<Application> applicationProvider2,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider3,
      Provider<Application> applicationProvider4,
      Provider<CommotionExecutors> commotionExecutorsProvider, Provider<String> coreUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> factoryProvider,
      Provider<String> imagesUrlProvider, Provider<OkHttpClient> okHttpClientProvider2,
      Provider<GsonConverterFactory> factoryProvider2) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.applicationProvider2 = applicationProvider2;
    this.gsonProvider = gsonProvider;
    this.applicationProvider3 = applicationProvider3;
    this.applicationProvider4 = applicationProvider4;
    this.commotionExecutorsProvider = commotionExecutorsProvider;
    this.coreUrlProvider = coreUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
    this.imagesUrlProvider = imagesUrlProvider;
    this.okHttpClientProvider2 = okHttpClientProvider2;
    this.factoryProvider2 = factoryProvider2;
  }

  public static MembersInjector<AppModule> create(Provider<Context> contextProvider,
      Provider<Application> applicationProvider, Provider<Application> applicationProvider2,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider3,
      Provider<Application> applicationProvider4,
      Provider<CommotionExecutors> commotionExecutorsProvider, Provider<String> coreUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<GsonConverterFactory> factoryProvider,
      Provider<String> imagesUrlProvider, Provider<OkHttpClient> okHttpClientProvider2,
      Provider<GsonConverterFactory> factoryProvider2) {
    // The arguments keep the constructor's order. Swapping two providers of the same type would
    // still compile but would feed the wrong method.
    return new AppModule_MembersInjector(contextProvider, applicationProvider, applicationProvider2, gsonProvider, applicationProvider3, applicationProvider4, commotionExecutorsProvider, coreUrlProvider, okHttpClientProvider, factoryProvider, imagesUrlProvider, okHttpClientProvider2, factoryProvider2);
  }

  // The module methods run in this fixed order. Java evaluates arguments left to right, so on each
  // line the providers are resolved in the order written before the module method is called.
  @Override
  public void injectMembers(AppModule instance) {
    injectProvideLocationProviderClient(instance, contextProvider.get());
    injectProvideDataSourceFactory(instance, applicationProvider.get());
    injectProvideAmazonSNSClient(instance, applicationProvider2.get());
    injectProvideGsonConverterFactory(instance, gsonProvider.get());
    injectProvidesApplicationContext(instance, applicationProvider3.get());
    // The database method receives two values: an Application and the executors used for its query
    // logging.
    injectProvideCommotionDatabase(instance, applicationProvider4.get(), commotionExecutorsProvider.get());
    injectProvideCommotionDataSource(instance, coreUrlProvider.get(), okHttpClientProvider.get(), factoryProvider.get());
    injectProvideUploadDataSource(instance, imagesUrlProvider.get(), okHttpClientProvider2.get(), factoryProvider2.get());
  }

  // Each static helper only forwards its arguments to the module method and returns the result
  // unchanged.
  public static FusedLocationProviderClient injectProvideLocationProviderClient(AppModule instance,
      Context context) {
    return instance.provideLocationProviderClient(context);
  }

  public static DataSource.Factory injectProvideDataSourceFactory(AppModule instance,
      Application application) {
    return instance.provideDataSourceFactory(application);
  }

  public static AmazonSNSClient injectProvideAmazonSNSClient(AppModule instance,
      Application application) {
    return instance.provideAmazonSNSClient(application);
  }

  public static GsonConverterFactory injectProvideGsonConverterFactory(AppModule instance,
      Gson gson) {
    return instance.provideGsonConverterFactory(gson);
  }

  public static Context injectProvidesApplicationContext(AppModule instance,
      Application application) {
    return instance.providesApplicationContext(application);
  }

  public static CommotionDatabase injectProvideCommotionDatabase(AppModule instance,
      Application application, CommotionExecutors executors) {
    return instance.provideCommotionDatabase(application, executors);
  }

  public static CommotionDataSource injectProvideCommotionDataSource(AppModule instance,
      String coreUrl, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    return instance.provideCommotionDataSource(coreUrl, okHttpClient, gsonConverterFactory);
  }

  public static ImageUploadDataSource injectProvideUploadDataSource(AppModule instance,
      String imageUploadUrl, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    return instance.provideUploadDataSource(imageUploadUrl, okHttpClient, gsonConverterFactory);
  }
}
