/*
 * Builds the app's object graph for Hilt. The singleton component creates app-wide objects once,
 * on first use, and caches each one: the database, the HTTP client, the socket and the
 * repositories. Nested components for retained activities, activities, fragments, views, view
 * models and services hang off it, and each reaches back through a shared singletonC reference.
 * Each cached binding is an int-numbered SwitchingProvider wrapped in DoubleCheck, so the first
 * get() runs the matching private factory method and later calls return the same object. View
 * model and service components build new use cases on every request but feed them the shared
 * repositories. A Builder must supply an ApplicationContextModule before build(), and the
 * constructor fills every provider field before the component is returned.
 */
package com.melvolin.commotion;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.amazonaws.services.sns.AmazonSNSClient;
import com.melvolin.commotion.data.repositories.AccountRepositoryImpl;
import com.melvolin.commotion.data.repositories.AdvertisingRepositoryImpl;
import com.melvolin.commotion.data.repositories.AlarmRepositoryImpl;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.data.repositories.ConfigRepositoryImpl;
import com.melvolin.commotion.data.repositories.FavoriteRepositoryImpl;
import com.melvolin.commotion.data.repositories.LocationRepositoryImpl;
import com.melvolin.commotion.data.repositories.MediaSourceRepositoryImpl;
import com.melvolin.commotion.data.repositories.NotificationRepositoryImpl;
import com.melvolin.commotion.data.repositories.RealtimeRepositoryImpl;
import com.melvolin.commotion.data.repositories.SongVoteRepositoryImpl;
import com.melvolin.commotion.data.repositories.StationRepositoryImpl;
import com.melvolin.commotion.data.repositories.StreamRepositoryImpl;
import com.melvolin.commotion.data.sources.AWSSNSSource;
import com.melvolin.commotion.data.sources.FacebookSource;
import com.melvolin.commotion.data.sources.FirebaseIdSource;
import com.melvolin.commotion.data.sources.RealtimeDataSource;
import com.melvolin.commotion.data.sources.TwitterSource;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.di.modules.AppModule_ProvideAmazonSNSClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideAppIdFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideAppVersionFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideAudioClipPlayerFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideAwsApplicationArnFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideCallbackManagerFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideCommotionDataSourceFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideCommotionDatabaseFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideCoreUrlFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideDataSourceFactoryFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideGsonConverterFactoryFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideGsonParserFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideImageUrlFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideLocationProviderClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideOkHttpClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideRealtimeUrlFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideSocketIoClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideTwitterAuthClientFactory;
import com.melvolin.commotion.di.modules.AppModule_ProvideUploadDataSourceFactory;
import com.melvolin.commotion.domain.usecases.AcceptCommotionEula;
import com.melvolin.commotion.domain.usecases.GetAppState;
import com.melvolin.commotion.domain.usecases.GetClosestStation;
import com.melvolin.commotion.domain.usecases.GetCommotionEula;
import com.melvolin.commotion.domain.usecases.GetMediaSource;
import com.melvolin.commotion.domain.usecases.LaunchApplication;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.domain.usecases.accounts.ConnectAccount;
import com.melvolin.commotion.domain.usecases.accounts.DisconnectAccount;
import com.melvolin.commotion.domain.usecases.accounts.GetAccounts;
import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.accounts.SetActiveAccount;
import com.melvolin.commotion.domain.usecases.advertising.RecordAdImpression;
import com.melvolin.commotion.domain.usecases.advertising.RecordSplashView;
import com.melvolin.commotion.domain.usecases.alarms.AddAlarm;
import com.melvolin.commotion.domain.usecases.alarms.GetAlarms;
import com.melvolin.commotion.domain.usecases.alarms.RemoveAlarm;
import com.melvolin.commotion.domain.usecases.favorites.AddFavorite;
import com.melvolin.commotion.domain.usecases.favorites.GetFavorites;
import com.melvolin.commotion.domain.usecases.favorites.IsFavoriteItem;
import com.melvolin.commotion.domain.usecases.favorites.RemoveFavorite;
import com.melvolin.commotion.domain.usecases.notifications.GetStationNotifications;
import com.melvolin.commotion.domain.usecases.notifications.GetSubscriptions;
import com.melvolin.commotion.domain.usecases.notifications.RegisterForNotifications;
import com.melvolin.commotion.domain.usecases.notifications.SubscribeToNotificationChannel;
import com.melvolin.commotion.domain.usecases.notifications.UnsubscribeFromNotificationChannel;
import com.melvolin.commotion.domain.usecases.settings.DidAutoplayAudio;
import com.melvolin.commotion.domain.usecases.settings.GetAutoplay;
import com.melvolin.commotion.domain.usecases.settings.GetRatingReminder;
import com.melvolin.commotion.domain.usecases.settings.SetAutoplay;
import com.melvolin.commotion.domain.usecases.settings.SetRatingReminder;
import com.melvolin.commotion.domain.usecases.station.ChangeActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl;
import com.melvolin.commotion.domain.usecases.station.GetStationStreamUrl_Factory;
import com.melvolin.commotion.domain.usecases.station.GetStations;
import com.melvolin.commotion.domain.usecases.station.UpdateUserSession;
import com.melvolin.commotion.domain.usecases.stream.BlockUser;
import com.melvolin.commotion.domain.usecases.stream.GetArtistProfile;
import com.melvolin.commotion.domain.usecases.stream.GetBlockedUsers;
import com.melvolin.commotion.domain.usecases.stream.GetSongVote;
import com.melvolin.commotion.domain.usecases.stream.GetStream;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItem;
import com.melvolin.commotion.domain.usecases.stream.GetStreamItemReplies;
import com.melvolin.commotion.domain.usecases.stream.GetUserHistory;
import com.melvolin.commotion.domain.usecases.stream.ReportStreamItem;
import com.melvolin.commotion.domain.usecases.stream.SendMessage;
import com.melvolin.commotion.domain.usecases.stream.UnblockUser;
import com.melvolin.commotion.domain.usecases.stream.VoteForSong;
import com.melvolin.commotion.receivers.AlarmReceiver;
import com.melvolin.commotion.receivers.AlarmReceiver_MembersInjector;
import com.melvolin.commotion.services.audio.StreamingService;
import com.melvolin.commotion.services.audio.StreamingServiceModel;
import com.melvolin.commotion.services.audio.StreamingService_MembersInjector;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService_MembersInjector;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.LaunchViewModel;
import com.melvolin.commotion.ui.LaunchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.audio.AudioControlFragment;
import com.melvolin.commotion.ui.audio.AudioControlViewModel;
import com.melvolin.commotion.ui.audio.AudioControlViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.melvolin.commotion.ui.chat.ChatBarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.melvolin.commotion.ui.config.ConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountDialog;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.eula.EulaFragment;
import com.melvolin.commotion.ui.eula.EulaViewModel;
import com.melvolin.commotion.ui.eula.EulaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.history.UserHistoryViewModel;
import com.melvolin.commotion.ui.history.UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.message.MessageViewModel;
import com.melvolin.commotion.ui.message.MessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.notifications.NotificationActivity;
import com.melvolin.commotion.ui.notifications.NotificationViewModel;
import com.melvolin.commotion.ui.notifications.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity;
import com.melvolin.commotion.ui.nowplaying.NowPlayingFragment;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel;
import com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.profile.ProfileViewModel;
import com.melvolin.commotion.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.promoted.PromotedFragment;
import com.melvolin.commotion.ui.promoted.PromotedViewModel;
import com.melvolin.commotion.ui.promoted.PromotedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.rating.RateDialogViewModel;
import com.melvolin.commotion.ui.rating.RateDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.shared.AudioRecorderFragment;
import com.melvolin.commotion.ui.shared.AudioRecorderViewModel;
import com.melvolin.commotion.ui.shared.AudioRecorderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.shared.CommotionActivity_MembersInjector;
import com.melvolin.commotion.ui.shared.CommotionFragment_MembersInjector;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.ui.song.SongViewModel;
import com.melvolin.commotion.ui.song.SongViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.splash.SplashFragment;
import com.melvolin.commotion.ui.splash.SplashViewModel;
import com.melvolin.commotion.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.station.StationViewModel;
import com.melvolin.commotion.ui.station.StationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.melvolin.commotion.util.AudioClipPlayer;
import com.melvolin.commotion.util.CommotionExecutors;
import com.facebook.CallbackManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The root component for the whole process. It owns the cached singleton providers and the two
 * modules, and it creates builders for the retained-activity and service components. Those
 * builders in turn lead to activity, fragment, view and view model components. Every nested class
 * is static and receives this instance explicitly.
 */
public final class DaggerCommotionApp_HiltComponents_SingletonC extends CommotionApp_HiltComponents.SingletonC {
  /**
   * Stored so it can be passed to the static nested classes, which have no implicit outer
   * instance. They read provider fields and modules through it, for example singletonC.appModule
   * in SwitchingProvider.
   */
  private final DaggerCommotionApp_HiltComponents_SingletonC singletonC = this;

  /**
   * The provider fields are not final because initialize assigns them after construction starts,
   * not in field initialisers. Each is null until the constructor's initialize call returns, and
   * other bindings reach them only through get().
   */
  private Provider<CommotionDatabase> provideCommotionDatabaseProvider;

  /**
   * Holds the shared CommotionExecutors. The database factory, the alarm receiver, the fragment
   * and activity member injectors and two view models all read it from here, so they all receive
   * the same object.
   */
  private Provider<CommotionExecutors> commotionExecutorsProvider;

  /**
   * Holds the single alarm repository. AlarmReceiver, EnableAlarmsJobIntentService and the alarm
   * use cases in ConfigViewModel all get the same instance through this field.
   */
  private Provider<AlarmRepositoryImpl> alarmRepositoryImplProvider;

  /**
   * Holds the single TwitterAuthClient. Every activity injected by ActivityCImpl receives this
   * object, and so does TwitterSource, so they all hold the same client.
   */
  private Provider<TwitterAuthClient> provideTwitterAuthClientProvider;

  private Provider<CallbackManager> provideCallbackManagerProvider;

  /**
   * Holds the single configuration repository. It is read by GetAppState, GetCommotionEula,
   * LaunchApplication and GetClosestStation in both the view model and service components.
   */
  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * Holds the single API client. The config, stream, advertising, notification, station and
   * song-vote repositories share it. It is built from coreUrl, the OkHttpClient and the Gson
   * converter on first use.
   */
  private Provider<CommotionDataSource> provideCommotionDataSourceProvider;

  /**
   * Holds one OkHttpClient, shared by both REST data sources and by every media source repository.
   * They therefore also share the client's connection pool.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Holds one Gson, shared by the Retrofit converter, RealtimeDataSource and
   * FavoriteRepositoryImpl, so all three parse JSON with the same configured instance.
   */
  private Provider<Gson> provideGsonParserProvider;

  private Provider<CommotionStateRepositoryImpl> commotionStateRepositoryImplProvider;

  /**
   * Holds the single stream repository. Many stream use cases reach it: GetStream, SendMessage,
   * BlockUser, GetUserHistory, and others in both nested components.
   */
  private Provider<StreamRepositoryImpl> streamRepositoryImplProvider;

  private Provider<ImageUploadDataSource> provideUploadDataSourceProvider;

  /**
   * Holds one socket.io Socket for the whole process, created from realtimeUrl the first time it
   * is requested. RealtimeDataSource is its only consumer.
   */
  private Provider<Socket> provideSocketIoClientProvider;

  private Provider<RealtimeDataSource> realtimeDataSourceProvider;

  private Provider<RealtimeRepositoryImpl> realtimeRepositoryImplProvider;

  private Provider<AdvertisingRepositoryImpl> advertisingRepositoryImplProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<AudioClipPlayer> provideAudioClipPlayerProvider;

  private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

  private Provider<FacebookSource> facebookSourceProvider;

  private Provider<TwitterSource> twitterSourceProvider;

  /**
   * Holds the single SNS client. aWSSNSSource wraps it for the notification repository, which is
   * itself created only once.
   */
  private Provider<AmazonSNSClient> provideAmazonSNSClientProvider;

  private Provider<FirebaseIdSource> firebaseIdSourceProvider;

  private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

  private Provider<LocationRepositoryImpl> locationRepositoryImplProvider;

  private Provider<SongVoteRepositoryImpl> songVoteRepositoryImplProvider;

  /**
   * The module passed to every AppModule factory call. It is final and assigned before initialize,
   * so no SwitchingProvider case that reads singletonC.appModule can see null.
   */
  private final AppModule appModule;

  /**
   * Supplies the Application and Context handed to factories and repositories. The view model,
   * activity and service components also read it directly through singletonC.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Private, so only Builder.build can create the component. Both modules are stored before
   * initialize. No provider is invoked during construction, so nothing reads them until the first
   * get().
   */
  private DaggerCommotionApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    initialize(appModuleParam, applicationContextModuleParam);
  }

  /**
   * Each call returns a new, empty builder, and each build() from it creates a separate component
   * graph with its own singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new database on every call. Only SwitchingProvider case 0 calls it, and the
   * DoubleCheck wrapper around that case is what keeps the app to one instance; calling it from
   * anywhere else would open a second database. Fetching the executors here may first create the
   * shared CommotionExecutors.
   */
  private CommotionDatabase commotionDatabase() {
    return AppModule_ProvideCommotionDatabaseFactory.provideCommotionDatabase(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), commotionExecutorsProvider.get());
  }

  /**
   * Needs the cached database. On a fresh graph, the first call runs case 2, then case 0 and case
   * 1, so the executors are built first, then the database, and finally this repository.
   */
  private AlarmRepositoryImpl alarmRepositoryImpl() {
    return new AlarmRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideCommotionDatabaseProvider.get());
  }

  /**
   * Not cached: every call recomputes the id. The only caller is configRepositoryImpl, which runs
   * once behind its DoubleCheck provider, so in practice the id is computed once.
   */
  private String appId() {
    return AppModule_ProvideAppIdFactory.provideAppId(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Also recomputed per call. Like appId, it is read only while building the single
   * ConfigRepositoryImpl.
   */
  private String appVersion() {
    return AppModule_ProvideAppVersionFactory.provideAppVersion(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Recomputed per call. Its only consumer is commotionDataSource, so it is read when the data
   * source is first built.
   */
  private String coreUrl() {
    return AppModule_ProvideCoreUrlFactory.provideCoreUrl(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Wraps the shared Gson from case 9, so the Retrofit converter uses the same Gson instance as
   * the realtime source and the favorites repository.
   */
  private GsonConverterFactory gsonConverterFactory() {
    return AppModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(appModule, provideGsonParserProvider.get());
  }

  /**
   * Trace of a first provideCommotionDataSourceProvider.get(). Case 6 calls this method, and
   * coreUrl() is computed. Case 7 builds and caches the OkHttpClient. Case 8 runs
   * gsonConverterFactory(), which pulls case 9 to build and cache Gson. After that, a get() on any
   * of these four providers returns the cached object.
   */
  private CommotionDataSource commotionDataSource() {
    return AppModule_ProvideCommotionDataSourceFactory.provideCommotionDataSource(appModule, coreUrl(), provideOkHttpClientProvider.get(), provideGsonConverterFactoryProvider.get());
  }

  /**
   * appId and appVersion are evaluated only here. Because this method runs once through case 5,
   * the repository keeps the values read at that moment for the life of the component.
   */
  private ConfigRepositoryImpl configRepositoryImpl() {
    return new ConfigRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appId(), appVersion(), provideCommotionDataSourceProvider.get());
  }

  /**
   * Shares the cached database with the alarm, stream, favorite, account, notification and
   * song-vote repositories, so they all work against the same database object.
   */
  private CommotionStateRepositoryImpl commotionStateRepositoryImpl() {
    return new CommotionStateRepositoryImpl(provideCommotionDatabaseProvider.get());
  }

  /**
   * Recomputed per call. It is only read while building the single ImageUploadDataSource.
   */
  private String imageUrl() {
    return AppModule_ProvideImageUrlFactory.provideImageUrl(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * A separate REST client for image uploads. It is built on imageUrl but reuses the OkHttpClient
   * and Gson converter of the main API client.
   */
  private ImageUploadDataSource imageUploadDataSource() {
    return AppModule_ProvideUploadDataSourceFactory.provideUploadDataSource(appModule, imageUrl(), provideOkHttpClientProvider.get(), provideGsonConverterFactoryProvider.get());
  }

  /**
   * Combines the main API, the upload API and the database. Its first call can build all three
   * (cases 6, 12 and 0) together with their own dependencies.
   */
  private StreamRepositoryImpl streamRepositoryImpl() {
    return new StreamRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCommotionDataSourceProvider.get(), provideUploadDataSourceProvider.get(), provideCommotionDatabaseProvider.get());
  }

  /**
   * Recomputed per call. It is read only by socket(), which itself runs once through case 15.
   */
  private String realtimeUrl() {
    return AppModule_ProvideRealtimeUrlFactory.provideRealtimeUrl(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Creates a new socket on every call. Only case 15 calls it, so DoubleCheck limits the app to
   * one socket object.
   */
  private Socket socket() {
    return AppModule_ProvideSocketIoClientFactory.provideSocketIoClient(appModule, realtimeUrl());
  }

  /**
   * Pairs the single socket with the shared Gson. As case 14 it is created once, so the one
   * RealtimeRepositoryImpl and every use case built on it see the same realtime source.
   */
  private RealtimeDataSource realtimeDataSource() {
    return new RealtimeDataSource(provideSocketIoClientProvider.get(), provideGsonParserProvider.get());
  }

  /**
   * A thin wrapper over the cached RealtimeDataSource. GetStream and GetStreamItemReplies in both
   * nested components share the single instance held by case 13.
   */
  private RealtimeRepositoryImpl realtimeRepositoryImpl() {
    return new RealtimeRepositoryImpl(realtimeDataSourceProvider.get());
  }

  /**
   * Uses the shared API client. It is reached through RecordAdImpression and RecordSplashView in
   * view models, and through GetStationStreamUrl in the service component.
   */
  private AdvertisingRepositoryImpl advertisingRepositoryImpl() {
    return new AdvertisingRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideCommotionDataSourceProvider.get());
  }

  /**
   * Holds the shared Gson and the database. IsFavoriteItem, AddFavorite, RemoveFavorite and
   * GetFavorites all operate on this one instance.
   */
  private FavoriteRepositoryImpl favoriteRepositoryImpl() {
    return new FavoriteRepositoryImpl(provideGsonParserProvider.get(), provideCommotionDatabaseProvider.get());
  }

  /**
   * Case 18 caches the result, so AudioClipViewModel instances created for different screens share
   * one AudioClipPlayer.
   */
  private AudioClipPlayer audioClipPlayer() {
    return AppModule_ProvideAudioClipPlayerFactory.provideAudioClipPlayer(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Wraps the singleton CallbackManager. Activities receive that same manager through
   * CommotionActivity_MembersInjector, so this source and every activity hold one CallbackManager
   * object.
   */
  private FacebookSource facebookSource() {
    return new FacebookSource(provideCallbackManagerProvider.get());
  }

  /**
   * Wraps the singleton TwitterAuthClient that activities also receive, so the source and the
   * activities share one client object.
   */
  private TwitterSource twitterSource() {
    return new TwitterSource(provideTwitterAuthClientProvider.get());
  }

  /**
   * Combines the database with the two social login sources. Each source is created once through
   * cases 20 and 21 before the repository itself is cached as case 19.
   */
  private AccountRepositoryImpl accountRepositoryImpl() {
    return new AccountRepositoryImpl(provideCommotionDatabaseProvider.get(), facebookSourceProvider.get(), twitterSourceProvider.get());
  }

  /**
   * Called only through case 23, so the app creates one SNS client, from the Application.
   */
  private AmazonSNSClient amazonSNSClient() {
    return AppModule_ProvideAmazonSNSClientFactory.provideAmazonSNSClient(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Recomputed per call. It is read only while building the AWSSNSSource inside the single
   * notification repository.
   */
  private String awsApplicationArn() {
    return AppModule_ProvideAwsApplicationArnFactory.provideAwsApplicationArn(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Not cached: each call creates a new AWSSNSSource around the shared SNS client. It is called
   * only from notificationRepositoryImpl, which runs once through case 22.
   */
  private AWSSNSSource aWSSNSSource() {
    return new AWSSNSSource(provideAmazonSNSClientProvider.get(), awsApplicationArn());
  }

  /**
   * Combines the API client, a new AWSSNSSource, the single FirebaseIdSource and the database.
   * Building it for the first time can trigger cases 6, 23, 24 and 0.
   */
  private NotificationRepositoryImpl notificationRepositoryImpl() {
    return new NotificationRepositoryImpl(provideCommotionDataSourceProvider.get(), aWSSNSSource(), firebaseIdSourceProvider.get(), provideCommotionDatabaseProvider.get());
  }

  /**
   * Has no provider field and no SwitchingProvider case. The updateUserSession methods in the view
   * model and service components call it directly, so each UpdateUserSession gets its own
   * StationRepositoryImpl, all sharing the cached CommotionDataSource.
   */
  private StationRepositoryImpl stationRepositoryImpl() {
    return new StationRepositoryImpl(provideCommotionDataSourceProvider.get());
  }

  /**
   * Creates a new location client on every call. Its only caller is locationRepositoryImpl, which
   * runs once through case 25.
   */
  private FusedLocationProviderClient fusedLocationProviderClient() {
    return AppModule_ProvideLocationProviderClientFactory.provideLocationProviderClient(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The single location repository used by GetClosestStation. It keeps the location client it
   * received when it was first built.
   */
  private LocationRepositoryImpl locationRepositoryImpl() {
    return new LocationRepositoryImpl(fusedLocationProviderClient());
  }

  /**
   * Uses the shared API client and the database. VoteForSong and GetSongVote both operate on this
   * one instance.
   */
  private SongVoteRepositoryImpl songVoteRepositoryImpl() {
    return new SongVoteRepositoryImpl(provideCommotionDataSourceProvider.get(), provideCommotionDatabaseProvider.get());
  }

  /**
   * Returns a new factory on every call, and mediaSourceRepositoryImpl is its only caller.
   */
  private DataSource.Factory dataSourceFactory() {
    return AppModule_ProvideDataSourceFactoryFactory.provideDataSourceFactory(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Not cached: each StreamingService injection builds a new MediaSourceRepositoryImpl and a new
   * DataSource.Factory. Both still reuse the shared OkHttpClient.
   */
  private MediaSourceRepositoryImpl mediaSourceRepositoryImpl() {
    return new MediaSourceRepositoryImpl(provideOkHttpClientProvider.get(), dataSourceFactory());
  }

  /**
   * Assigns every singleton provider field. The assignments do not follow dependency order (id 5
   * comes after ids 6 to 9, and id 7 before 8), and they do not need to: a SwitchingProvider reads
   * other fields only when get() runs, and nothing calls get() until the constructor has returned.
   * A new singleton binding needs a field, a line here with an unused id, and a matching case in
   * SwitchingProvider.get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam) {
    // DoubleCheck.provider memoizes with double-checked locking. Concurrent first calls from
    // several threads still produce one instance per binding, and each later get() returns that
    // instance.
    this.provideCommotionDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CommotionDatabase>(singletonC, 0));
    this.commotionExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<CommotionExecutors>(singletonC, 1));
    this.alarmRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AlarmRepositoryImpl>(singletonC, 2));
    this.provideTwitterAuthClientProvider = DoubleCheck.provider(new SwitchingProvider<TwitterAuthClient>(singletonC, 3));
    this.provideCallbackManagerProvider = DoubleCheck.provider(new SwitchingProvider<CallbackManager>(singletonC, 4));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 7));
    this.provideGsonParserProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 9));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonC, 8));
    this.provideCommotionDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CommotionDataSource>(singletonC, 6));
    this.configRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepositoryImpl>(singletonC, 5));
    this.commotionStateRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CommotionStateRepositoryImpl>(singletonC, 10));
    this.provideUploadDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ImageUploadDataSource>(singletonC, 12));
    this.streamRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<StreamRepositoryImpl>(singletonC, 11));
    this.provideSocketIoClientProvider = DoubleCheck.provider(new SwitchingProvider<Socket>(singletonC, 15));
    this.realtimeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RealtimeDataSource>(singletonC, 14));
    this.realtimeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RealtimeRepositoryImpl>(singletonC, 13));
    this.advertisingRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingRepositoryImpl>(singletonC, 16));
    this.favoriteRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteRepositoryImpl>(singletonC, 17));
    this.provideAudioClipPlayerProvider = DoubleCheck.provider(new SwitchingProvider<AudioClipPlayer>(singletonC, 18));
    this.facebookSourceProvider = DoubleCheck.provider(new SwitchingProvider<FacebookSource>(singletonC, 20));
    this.twitterSourceProvider = DoubleCheck.provider(new SwitchingProvider<TwitterSource>(singletonC, 21));
    this.accountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepositoryImpl>(singletonC, 19));
    this.provideAmazonSNSClientProvider = DoubleCheck.provider(new SwitchingProvider<AmazonSNSClient>(singletonC, 23));
    this.firebaseIdSourceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseIdSource>(singletonC, 24));
    this.notificationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepositoryImpl>(singletonC, 22));
    this.locationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepositoryImpl>(singletonC, 25));
    this.songVoteRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SongVoteRepositoryImpl>(singletonC, 26));
  }

  /**
   * The body is empty, so the application object receives no fields from this component.
   */
  @Override
  public void injectCommotionApp(CommotionApp commotionApp) {
  }

  /**
   * Broadcast receivers are injected from the singleton component itself. The receiver therefore
   * gets the same database, executors and alarm repository as the rest of the app.
   */
  @Override
  public void injectAlarmReceiver(AlarmReceiver receiver) {
    injectAlarmReceiver2(receiver);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Fetching the database first may build the executors and then the database. The alarm
   * repository fetched third then reuses the same database object that was just set on the
   * receiver.
   */
  private AlarmReceiver injectAlarmReceiver2(AlarmReceiver instance) {
    AlarmReceiver_MembersInjector.injectMCommotionDatabase(instance, provideCommotionDatabaseProvider.get());
    AlarmReceiver_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
    AlarmReceiver_MembersInjector.injectMAlarmRepository(instance, alarmRepositoryImplProvider.get());
    return instance;
  }

  /**
   * Maps an int id to one factory, so the component needs a single Provider class instead of one
   * per binding. The id is fixed at construction. Ids 0 to 26 are valid; any other id reaches the
   * default branch and throws AssertionError on get(). This provider does not cache anything
   * itself and reruns its factory on every get(), which is why initialize always wraps it in
   * DoubleCheck.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    /**
     * Selects the case in get(). It must match the type parameter chosen in initialize, because
     * get() casts the result to T without checking it.
     */
    private final int id;

    SwitchingProvider(DaggerCommotionApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Most cases delegate to private factory methods on the component. Cases 1 and 24 construct
      // their object directly, and cases 3, 4, 7 and 9 call AppModule factories that take no other
      // binding.
      switch (id) {
        case 0: // com.melvolin.commotion.data.sources.database.CommotionDatabase 
        // The unchecked cast holds only because initialize pairs each id with a Provider field of
        // the matching type. If a field got the wrong id, the failure would surface later as a
        // ClassCastException where the value is used.
        return (T) singletonC.commotionDatabase();

        case 1: // com.melvolin.commotion.util.CommotionExecutors 
        // Built with its no-argument constructor. Because case 1 is cached, the database,
        // fragments, activities and receiver all share this one object.
        return (T) new CommotionExecutors();

        case 2: // com.melvolin.commotion.data.repositories.AlarmRepositoryImpl 
        return (T) singletonC.alarmRepositoryImpl();

        case 3: // com.twitter.sdk.android.core.identity.TwitterAuthClient 
        return (T) AppModule_ProvideTwitterAuthClientFactory.provideTwitterAuthClient(singletonC.appModule);

        case 4: // com.facebook.CallbackManager 
        return (T) AppModule_ProvideCallbackManagerFactory.provideCallbackManager(singletonC.appModule);

        case 5: // com.melvolin.commotion.data.repositories.ConfigRepositoryImpl 
        return (T) singletonC.configRepositoryImpl();

        case 6: // com.melvolin.commotion.data.sources.api.CommotionDataSource 
        return (T) singletonC.commotionDataSource();

        case 7: // okhttp3.OkHttpClient 
        return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonC.appModule);

        // Depends on case 9, so the first request for the converter also creates and caches Gson
        // if no one has asked for it yet.
        case 8: // retrofit2.converter.gson.GsonConverterFactory 
        return (T) singletonC.gsonConverterFactory();

        case 9: // com.google.gson.Gson 
        return (T) AppModule_ProvideGsonParserFactory.provideGsonParser(singletonC.appModule);

        case 10: // com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl 
        return (T) singletonC.commotionStateRepositoryImpl();

        case 11: // com.melvolin.commotion.data.repositories.StreamRepositoryImpl 
        return (T) singletonC.streamRepositoryImpl();

        case 12: // com.melvolin.commotion.data.sources.api.ImageUploadDataSource 
        return (T) singletonC.imageUploadDataSource();

        case 13: // com.melvolin.commotion.data.repositories.RealtimeRepositoryImpl 
        return (T) singletonC.realtimeRepositoryImpl();

        case 14: // com.melvolin.commotion.data.sources.RealtimeDataSource 
        return (T) singletonC.realtimeDataSource();

        // socket() builds the client from realtimeUrl. DoubleCheck makes this case run at most
        // once per component.
        case 15: // io.socket.client.Socket 
        return (T) singletonC.socket();

        case 16: // com.melvolin.commotion.data.repositories.AdvertisingRepositoryImpl 
        return (T) singletonC.advertisingRepositoryImpl();

        case 17: // com.melvolin.commotion.data.repositories.FavoriteRepositoryImpl 
        return (T) singletonC.favoriteRepositoryImpl();

        case 18: // com.melvolin.commotion.util.AudioClipPlayer 
        return (T) singletonC.audioClipPlayer();

        case 19: // com.melvolin.commotion.data.repositories.AccountRepositoryImpl 
        return (T) singletonC.accountRepositoryImpl();

        case 20: // com.melvolin.commotion.data.sources.FacebookSource 
        return (T) singletonC.facebookSource();

        case 21: // com.melvolin.commotion.data.sources.TwitterSource 
        return (T) singletonC.twitterSource();

        case 22: // com.melvolin.commotion.data.repositories.NotificationRepositoryImpl 
        return (T) singletonC.notificationRepositoryImpl();

        case 23: // com.amazonaws.services.sns.AmazonSNSClient 
        return (T) singletonC.amazonSNSClient();

        case 24: // com.melvolin.commotion.data.sources.FirebaseIdSource 
        // Built with its no-argument constructor and cached, so the notification repository keeps
        // a single FirebaseIdSource.
        return (T) new FirebaseIdSource();

        case 25: // com.melvolin.commotion.data.repositories.LocationRepositoryImpl 
        return (T) singletonC.locationRepositoryImpl();

        case 26: // com.melvolin.commotion.data.repositories.SongVoteRepositoryImpl 
        return (T) singletonC.songVoteRepositoryImpl();

        // Reached only by an id outside 0 to 26. It is thrown when get() is called, not when the
        // provider is constructed.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no seed instance, so build() can be called right away. Every call creates a separate
   * retained component.
   */
  private static final class ActivityRetainedCBuilder implements CommotionApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public CommotionApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Activity that seeds an activity component. activity(...) must be called before
   * build().
   */
  private static final class ActivityCBuilder implements CommotionApp_HiltComponents.ActivityC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException at once for a null activity, instead of letting
      // build() fail later.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called. Otherwise it creates a new
      // ActivityCImpl tied to this retained component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the whole chain of parents (singleton, retained, activity), so the fragment component
   * can reach activity-level methods and pass them on to views inside the fragment.
   */
  private static final class FragmentCBuilder implements CommotionApp_HiltComponents.FragmentC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null with NullPointerException. Calling the setter again replaces the stored
      // fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when no fragment was set. The new FragmentCImpl shares the
      // activity component it was built from.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds components for views hosted in a fragment. It holds all four parents, so such a view
   * sits below the fragment component in the chain.
   */
  private static final class ViewWithFragmentCBuilder implements CommotionApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds components for views attached to an activity rather than a fragment, so it holds no
   * fragment component.
   */
  private static final class ViewCBuilder implements CommotionApp_HiltComponents.ViewC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * build() fails until savedStateHandle(...) has been given a non-null handle. Its parents are
   * the singleton and retained components, not the activity, so view models cannot draw on
   * activity-level objects.
   */
  private static final class ViewModelCBuilder implements CommotionApp_HiltComponents.ViewModelC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if no handle was set. Each successful build creates a new
      // ViewModelCImpl, with new view model providers.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Service components hang directly off the singleton, so nothing tied to an activity or fragment
   * can be reached from them.
   */
  private static final class ServiceCBuilder implements CommotionApp_HiltComponents.ServiceC.Builder {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerCommotionApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CommotionApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called. Each build creates a new
      // ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Holds its parent components but defines no injection methods, so it supplies no fields to
   * views.
   */
  private static final class ViewCImpl extends CommotionApp_HiltComponents.ViewC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * The fragment component. It injects CommotionFragment members, shares its activity's view model
   * factory, and can create view components for views inside the fragment.
   */
  private static final class FragmentCImpl extends CommotionApp_HiltComponents.FragmentC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call creates a new builder that passes on this fragment component together with its
      // activity and retained parents.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectActivityStreamFragment(ActivityStreamFragment activityStreamFragment) {
      injectActivityStreamFragment2(activityStreamFragment);
    }

    /**
     * The body is empty, so this dialog gets no fields from the graph. The same holds for
     * AudioRecorderFragment, ConnectAccountDialog and RateDialogFragment, unlike the fragments
     * below that receive CommotionExecutors.
     */
    @Override
    public void injectAudioClipDialogFragment(AudioClipDialogFragment audioClipDialogFragment) {
    }

    @Override
    public void injectAudioControlFragment(AudioControlFragment audioControlFragment) {
      injectAudioControlFragment2(audioControlFragment);
    }

    @Override
    public void injectAudioRecorderFragment(AudioRecorderFragment audioRecorderFragment) {
    }

    @Override
    public void injectChatBarFragment(ChatBarFragment chatBarFragment) {
      injectChatBarFragment2(chatBarFragment);
    }

    @Override
    public void injectConnectAccountDialog(ConnectAccountDialog connectAccountDialog) {
    }

    @Override
    public void injectEulaFragment(EulaFragment eulaFragment) {
      injectEulaFragment2(eulaFragment);
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment2(favoritesFragment);
    }

    @Override
    public void injectFeaturedContentFragment(FeaturedContentFragment featuredContentFragment) {
      injectFeaturedContentFragment2(featuredContentFragment);
    }

    @Override
    public void injectNowPlayingFragment(NowPlayingFragment nowPlayingFragment) {
      injectNowPlayingFragment2(nowPlayingFragment);
    }

    @Override
    public void injectPromotedFragment(PromotedFragment promotedFragment) {
      injectPromotedFragment2(promotedFragment);
    }

    @Override
    public void injectRateDialogFragment(RateDialogFragment rateDialogFragment) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @Override
    public void injectStationSelectFragment(StationSelectFragment stationSelectFragment) {
      injectStationSelectFragment2(stationSelectFragment);
    }

    /**
     * Each of the ten fragment member injectors here sets only the shared CommotionExecutors, so
     * every injected fragment type gets the same executors object from the singleton component.
     */
    private ActivityStreamFragment injectActivityStreamFragment2(
        ActivityStreamFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private AudioControlFragment injectAudioControlFragment2(
        AudioControlFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private ChatBarFragment injectChatBarFragment2(ChatBarFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private EulaFragment injectEulaFragment2(EulaFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private FavoritesFragment injectFavoritesFragment2(FavoritesFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private FeaturedContentFragment injectFeaturedContentFragment2(
        FeaturedContentFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private NowPlayingFragment injectNowPlayingFragment2(NowPlayingFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private PromotedFragment injectPromotedFragment2(PromotedFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private StationSelectFragment injectStationSelectFragment2(
        StationSelectFragment instance) {
      CommotionFragment_MembersInjector.injectCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }
  }

  /**
   * Component for views inside a fragment. Like ViewCImpl, it keeps references to its parents but
   * declares no injection methods.
   */
  private static final class ViewWithFragmentCImpl extends CommotionApp_HiltComponents.ViewWithFragmentC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * The activity component. It injects the three CommotionActivity members into each activity
   * type, and it builds the view model factory that the activity's fragments also use.
   */
  private static final class ActivityCImpl extends CommotionApp_HiltComponents.ActivityC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectBlockedUsersActivity(BlockedUsersActivity blockedUsersActivity) {
      injectBlockedUsersActivity2(blockedUsersActivity);
    }

    @Override
    public void injectConfigActivity(ConfigActivity configActivity) {
      injectConfigActivity2(configActivity);
    }

    @Override
    public void injectUserHistoryActivity(UserHistoryActivity userHistoryActivity) {
      injectUserHistoryActivity2(userHistoryActivity);
    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
      injectMessageActivity2(messageActivity);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      injectNotificationActivity2(notificationActivity);
    }

    @Override
    public void injectNowPlayingActivity(NowPlayingActivity nowPlayingActivity) {
      injectNowPlayingActivity2(nowPlayingActivity);
    }

    @Override
    public void injectPlaylistActivity(PlaylistActivity playlistActivity) {
      injectPlaylistActivity2(playlistActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectSongActivity(SongActivity songActivity) {
      injectSongActivity2(songActivity);
    }

    @Override
    public void injectStationActivity(StationActivity stationActivity) {
      injectStationActivity2(stationActivity);
    }

    @Override
    public void injectStationSelectActivity(StationSelectActivity stationSelectActivity) {
      injectStationSelectActivity2(stationSelectActivity);
    }

    @Override
    public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
      injectSubscriptionActivity2(subscriptionActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Returns an immutable set of 25 keys, one for each view model provided in
      // ViewModelCImpl.getHiltViewModelMap. A new view model must be added both here and to that
      // map, with the two lists naming the same classes. ImmutableSet.of silently drops
      // duplicates.
      return ImmutableSet.<String>of(ActivityStreamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioClipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioControlViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioRecorderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BlockedUsersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatBarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EulaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeaturedContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LaunchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NowPlayingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlaylistViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromotedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RateDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SongViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StationSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder every time, tied to the retained component rather than to this
      // activity.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call creates a new fragment builder that records this activity component as the
      // fragment's parent.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call creates a new builder for views attached directly to this activity.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each of the thirteen activity injectors sets the same three singletons: TwitterAuthClient,
     * CallbackManager and CommotionExecutors. The first activity injected creates any that do not
     * exist yet, and later activities reuse them.
     */
    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private BlockedUsersActivity injectBlockedUsersActivity2(
        BlockedUsersActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private ConfigActivity injectConfigActivity2(ConfigActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private UserHistoryActivity injectUserHistoryActivity2(UserHistoryActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private MessageActivity injectMessageActivity2(MessageActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private NowPlayingActivity injectNowPlayingActivity2(NowPlayingActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private PlaylistActivity injectPlaylistActivity2(PlaylistActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private SongActivity injectSongActivity2(SongActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private StationActivity injectStationActivity2(StationActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private StationSelectActivity injectStationSelectActivity2(StationSelectActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }

    private SubscriptionActivity injectSubscriptionActivity2(
        SubscriptionActivity instance) {
      CommotionActivity_MembersInjector.injectMTwitterAuthClient(instance, singletonC.provideTwitterAuthClientProvider.get());
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, singletonC.provideCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, singletonC.commotionExecutorsProvider.get());
      return instance;
    }
  }

  /**
   * The view model component. Each view model request runs a chain of private methods that builds
   * new use-case objects around the singleton repositories. Nothing is cached at this level, so
   * two view models share only the repositories and other singleton objects.
   */
  private static final class ViewModelCImpl extends CommotionApp_HiltComponents.ViewModelC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The view model provider fields are assigned in initialize. Unlike the singleton providers,
     * they are not wrapped in DoubleCheck, so each get() builds a new view model.
     */
    private Provider<ActivityStreamViewModel> activityStreamViewModelProvider;

    private Provider<AudioClipViewModel> audioClipViewModelProvider;

    private Provider<AudioControlViewModel> audioControlViewModelProvider;

    private Provider<AudioRecorderViewModel> audioRecorderViewModelProvider;

    private Provider<BlockedUsersViewModel> blockedUsersViewModelProvider;

    private Provider<ChatBarViewModel> chatBarViewModelProvider;

    private Provider<ConfigViewModel> configViewModelProvider;

    private Provider<ConnectAccountViewModel> connectAccountViewModelProvider;

    private Provider<EulaViewModel> eulaViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FeaturedContentViewModel> featuredContentViewModelProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<NowPlayingViewModel> nowPlayingViewModelProvider;

    private Provider<PlaylistViewModel> playlistViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PromotedViewModel> promotedViewModelProvider;

    private Provider<RateDialogViewModel> rateDialogViewModelProvider;

    private Provider<SongViewModel> songViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StationSelectViewModel> stationSelectViewModelProvider;

    private Provider<StationViewModel> stationViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    private Provider<UserHistoryViewModel> userHistoryViewModelProvider;

    /**
     * Runs initialize before returning, so every view model provider is in place before
     * getHiltViewModelMap can be called.
     */
    private ViewModelCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Creates a new GetAppState on every call, always over the same config and state repositories.
     * It is the root of most station and identity lookups, so one view model can hold several
     * GetAppState objects that share those repositories.
     */
    private GetAppState getAppState() {
      return new GetAppState(singletonC.configRepositoryImplProvider.get(), singletonC.commotionStateRepositoryImplProvider.get());
    }

    private GetActiveStation getActiveStation() {
      // Each call wraps its own new GetAppState.
      return new GetActiveStation(getAppState());
    }

    /**
     * Creates its own GetActiveStation. A view model that also receives getActiveStation()
     * directly therefore holds two separate GetActiveStation objects over the same repositories.
     */
    private GetStream getStream() {
      return new GetStream(getActiveStation(), singletonC.streamRepositoryImplProvider.get(), singletonC.realtimeRepositoryImplProvider.get());
    }

    private RequireStationAndIdentity requireStationAndIdentity() {
      // Also wraps its own new GetAppState. Most use cases that need the user's station and
      // identity start here.
      return new RequireStationAndIdentity(getAppState());
    }

    private RecordAdImpression recordAdImpression() {
      // Pairs an identity check with the single advertising repository. ActivityStream, NowPlaying
      // and Playlist view models each get their own instance.
      return new RecordAdImpression(requireStationAndIdentity(), singletonC.advertisingRepositoryImplProvider.get());
    }

    private IsFavoriteItem isFavoriteItem() {
      // IsFavoriteItem, AddFavorite and RemoveFavorite are each built new, but all three wrap the
      // one FavoriteRepositoryImpl.
      return new IsFavoriteItem(singletonC.favoriteRepositoryImplProvider.get());
    }

    private AddFavorite addFavorite() {
      return new AddFavorite(singletonC.favoriteRepositoryImplProvider.get());
    }

    private RemoveFavorite removeFavorite() {
      return new RemoveFavorite(singletonC.favoriteRepositoryImplProvider.get());
    }

    private ActivityStreamViewModel activityStreamViewModel() {
      // Counting objects for one ActivityStreamViewModel: getActiveStation() builds one
      // GetAppState, getStream() builds a second through its own GetActiveStation, and
      // recordAdImpression() builds a third through RequireStationAndIdentity. That makes three
      // GetAppState objects, all over the same two singleton repositories.
      return new ActivityStreamViewModel(getActiveStation(), getStream(), recordAdImpression(), isFavoriteItem(), addFavorite(), removeFavorite());
    }

    private AudioClipViewModel audioClipViewModel() {
      // Receives the Application, the shared executors and the single AudioClipPlayer. Every
      // AudioClipViewModel therefore plays through the same player object.
      return new AudioClipViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.commotionExecutorsProvider.get(), singletonC.provideAudioClipPlayerProvider.get(), getActiveStation());
    }

    private GetAutoplay getAutoplay() {
      // GetAutoplay, DidAutoplayAudio and SetAutoplay all wrap the single
      // CommotionStateRepositoryImpl, so a value written by one is read by the others through the
      // same repository object.
      return new GetAutoplay(singletonC.commotionStateRepositoryImplProvider.get());
    }

    private DidAutoplayAudio didAutoplayAudio() {
      return new DidAutoplayAudio(singletonC.commotionStateRepositoryImplProvider.get());
    }

    private AudioControlViewModel audioControlViewModel() {
      // Built from two autoplay use cases and a new GetActiveStation, with no network repositories
      // involved.
      return new AudioControlViewModel(getAutoplay(), didAutoplayAudio(), getActiveStation());
    }

    private AudioRecorderViewModel audioRecorderViewModel() {
      return new AudioRecorderViewModel(getActiveStation());
    }

    private GetBlockedUsers getBlockedUsers() {
      // GetBlockedUsers and UnblockUser each hold their own GetActiveStation but share the single
      // StreamRepositoryImpl.
      return new GetBlockedUsers(getActiveStation(), singletonC.streamRepositoryImplProvider.get());
    }

    private UnblockUser unblockUser() {
      return new UnblockUser(getActiveStation(), singletonC.streamRepositoryImplProvider.get());
    }

    private BlockedUsersViewModel blockedUsersViewModel() {
      // This view model ends up with three separate GetActiveStation objects: one passed directly,
      // and one inside each of GetBlockedUsers and UnblockUser.
      return new BlockedUsersViewModel(getActiveStation(), getBlockedUsers(), unblockUser());
    }

    private GetActiveAccount getActiveAccount() {
      // Wraps the single account repository. ChatBar, Message, Station and Profile (through
      // UpdateUserSession) all reach the same accounts this way.
      return new GetActiveAccount(singletonC.accountRepositoryImplProvider.get());
    }

    private SendMessage sendMessage() {
      // Requires station and identity before sending through the shared stream repository, using
      // its own GetAppState chain.
      return new SendMessage(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get());
    }

    private ChatBarViewModel chatBarViewModel() {
      return new ChatBarViewModel(getActiveStation(), getActiveAccount(), sendMessage());
    }

    private GetAlarms getAlarms() {
      // The alarm use cases share the AlarmRepositoryImpl that AlarmReceiver and
      // EnableAlarmsJobIntentService also receive, so all of them work through the same repository
      // object.
      return new GetAlarms(singletonC.alarmRepositoryImplProvider.get());
    }

    private AddAlarm addAlarm() {
      return new AddAlarm(singletonC.alarmRepositoryImplProvider.get());
    }

    private RemoveAlarm removeAlarm() {
      return new RemoveAlarm(singletonC.alarmRepositoryImplProvider.get());
    }

    private SetAutoplay setAutoplay() {
      return new SetAutoplay(singletonC.commotionStateRepositoryImplProvider.get());
    }

    private ConfigViewModel configViewModel() {
      // Combines three alarm use cases with two autoplay use cases and a new GetActiveStation.
      // Every argument is built new for this view model.
      return new ConfigViewModel(getActiveStation(), getAlarms(), addAlarm(), removeAlarm(), getAutoplay(), setAutoplay());
    }

    private ConnectAccount connectAccount() {
      return new ConnectAccount(singletonC.accountRepositoryImplProvider.get());
    }

    private ConnectAccountViewModel connectAccountViewModel() {
      return new ConnectAccountViewModel(connectAccount());
    }

    private GetCommotionEula getCommotionEula() {
      // Reads the end-user licence agreement through the config repository, while acceptance is
      // recorded through the state repository. The two use cases hold different repositories.
      return new GetCommotionEula(singletonC.configRepositoryImplProvider.get());
    }

    private AcceptCommotionEula acceptCommotionEula() {
      return new AcceptCommotionEula(singletonC.commotionStateRepositoryImplProvider.get());
    }

    private EulaViewModel eulaViewModel() {
      // Depends only on the two licence-agreement use cases, so creating it touches the config and
      // state repositories and nothing else.
      return new EulaViewModel(getCommotionEula(), acceptCommotionEula());
    }

    private GetFavorites getFavorites() {
      return new GetFavorites(singletonC.favoriteRepositoryImplProvider.get());
    }

    private FavoritesViewModel favoritesViewModel() {
      return new FavoritesViewModel(getActiveStation(), getFavorites(), isFavoriteItem(), addFavorite(), removeFavorite());
    }

    private FeaturedContentViewModel featuredContentViewModel() {
      return new FeaturedContentViewModel(getActiveStation());
    }

    private RegisterForNotifications registerForNotifications() {
      // Combines the state repository with the single notification repository. The first request
      // can trigger creation of the SNS client and FirebaseIdSource.
      return new RegisterForNotifications(singletonC.commotionStateRepositoryImplProvider.get(), singletonC.notificationRepositoryImplProvider.get());
    }

    private LaunchApplication launchApplication() {
      // Uses the config and state repositories directly and a new RegisterForNotifications, so it
      // holds no GetAppState of its own.
      return new LaunchApplication(singletonC.configRepositoryImplProvider.get(), singletonC.commotionStateRepositoryImplProvider.get(), registerForNotifications());
    }

    private UnsubscribeFromNotificationChannel unsubscribeFromNotificationChannel() {
      // The unsubscribe and subscribe use cases each hold their own RequireStationAndIdentity but
      // share the one NotificationRepositoryImpl.
      return new UnsubscribeFromNotificationChannel(requireStationAndIdentity(), singletonC.notificationRepositoryImplProvider.get());
    }

    private SubscribeToNotificationChannel subscribeToNotificationChannel() {
      return new SubscribeToNotificationChannel(requireStationAndIdentity(), singletonC.notificationRepositoryImplProvider.get());
    }

    private UpdateUserSession updateUserSession() {
      // Calls singletonC.stationRepositoryImpl() directly rather than through a provider, so each
      // UpdateUserSession gets a new StationRepositoryImpl over the shared API client.
      return new UpdateUserSession(requireStationAndIdentity(), getActiveAccount(), singletonC.stationRepositoryImpl());
    }

    private ChangeActiveStation changeActiveStation() {
      // One call builds four GetAppState objects: one direct, and one each inside the unsubscribe,
      // subscribe and UpdateUserSession use cases, which reach it through three
      // RequireStationAndIdentity objects. It also builds one GetActiveAccount and one
      // StationRepositoryImpl.
      return new ChangeActiveStation(getAppState(), singletonC.commotionStateRepositoryImplProvider.get(), unsubscribeFromNotificationChannel(), subscribeToNotificationChannel(), updateUserSession());
    }

    private GetClosestStation getClosestStation() {
      // Combines the config repository with the single location repository. The first call can
      // create the location client through case 25.
      return new GetClosestStation(singletonC.configRepositoryImplProvider.get(), singletonC.locationRepositoryImplProvider.get());
    }

    private LaunchViewModel launchViewModel() {
      // Receives a Context rather than the Application, together with launchApplication,
      // changeActiveStation and getClosestStation. Building it touches the config, state,
      // notification, account, location and API bindings.
      return new LaunchViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), launchApplication(), changeActiveStation(), getClosestStation());
    }

    private GetStreamItem getStreamItem() {
      // GetStreamItem, GetStreamItemReplies, ReportStreamItem and BlockUser each build their own
      // RequireStationAndIdentity but share the stream repository. Replies also use the realtime
      // repository.
      return new GetStreamItem(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get());
    }

    private GetStreamItemReplies getStreamItemReplies() {
      return new GetStreamItemReplies(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get(), singletonC.realtimeRepositoryImplProvider.get());
    }

    private ReportStreamItem reportStreamItem() {
      return new ReportStreamItem(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get());
    }

    private BlockUser blockUser() {
      return new BlockUser(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get());
    }

    private MessageViewModel messageViewModel() {
      // Has six dependencies, four of them use cases that each own a RequireStationAndIdentity, so
      // one MessageViewModel holds five GetAppState objects including the one behind
      // getActiveStation().
      return new MessageViewModel(getActiveStation(), getActiveAccount(), getStreamItem(), getStreamItemReplies(), reportStreamItem(), blockUser());
    }

    private GetStationNotifications getStationNotifications() {
      // Reads notifications through a GetAppState and the single notification repository, not
      // through RequireStationAndIdentity.
      return new GetStationNotifications(getAppState(), singletonC.notificationRepositoryImplProvider.get());
    }

    private NotificationViewModel notificationViewModel() {
      return new NotificationViewModel(getActiveStation(), getStationNotifications());
    }

    private VoteForSong voteForSong() {
      // VoteForSong and GetSongVote share the single SongVoteRepositoryImpl, so a vote cast
      // through one is read back through the same repository object by the other.
      return new VoteForSong(requireStationAndIdentity(), singletonC.songVoteRepositoryImplProvider.get());
    }

    private GetSongVote getSongVote() {
      return new GetSongVote(singletonC.songVoteRepositoryImplProvider.get());
    }

    private NowPlayingViewModel nowPlayingViewModel() {
      // Has eight dependencies. getActiveStation() and getStream() each contribute a
      // GetActiveStation, and voteForSong() and recordAdImpression() each contribute a
      // RequireStationAndIdentity.
      return new NowPlayingViewModel(getActiveStation(), getStream(), voteForSong(), getSongVote(), recordAdImpression(), isFavoriteItem(), addFavorite(), removeFavorite());
    }

    private PlaylistViewModel playlistViewModel() {
      // Like NowPlayingViewModel but without song votes or IsFavoriteItem; it still shares the
      // stream, advertising and favorite repositories.
      return new PlaylistViewModel(getActiveStation(), getStream(), recordAdImpression(), addFavorite(), removeFavorite());
    }

    private GetStationAndIdentity getStationAndIdentity() {
      // Wraps a new GetActiveStation together with the state repository, for screens that need
      // both the station and the user's identity.
      return new GetStationAndIdentity(getActiveStation(), singletonC.commotionStateRepositoryImplProvider.get());
    }

    private GetAccounts getAccounts() {
      return new GetAccounts(singletonC.accountRepositoryImplProvider.get());
    }

    private SetActiveAccount setActiveAccount() {
      // Also builds an UpdateUserSession, so setting the active account pulls in a new
      // StationRepositoryImpl and its own RequireStationAndIdentity chain.
      return new SetActiveAccount(singletonC.accountRepositoryImplProvider.get(), updateUserSession());
    }

    private DisconnectAccount disconnectAccount() {
      return new DisconnectAccount(singletonC.accountRepositoryImplProvider.get());
    }

    private ProfileViewModel profileViewModel() {
      // GetAccounts, SetActiveAccount and DisconnectAccount all wrap the single account
      // repository, so they act on the same account store.
      return new ProfileViewModel(getStationAndIdentity(), getAccounts(), setActiveAccount(), disconnectAccount());
    }

    private PromotedViewModel promotedViewModel() {
      return new PromotedViewModel(getActiveStation());
    }

    private SetRatingReminder setRatingReminder() {
      // Writes through the state repository. GetRatingReminder, used by StationViewModel, reads
      // through the same singleton.
      return new SetRatingReminder(singletonC.commotionStateRepositoryImplProvider.get());
    }

    private RateDialogViewModel rateDialogViewModel() {
      return new RateDialogViewModel(setRatingReminder(), getActiveStation());
    }

    private GetArtistProfile getArtistProfile() {
      // Looks up artist profiles through the shared stream repository after the usual station and
      // identity requirement.
      return new GetArtistProfile(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get());
    }

    private SongViewModel songViewModel() {
      // Combines stream, favorite and song-vote use cases. getStreamItem(), getArtistProfile() and
      // voteForSong() each carry their own RequireStationAndIdentity.
      return new SongViewModel(getActiveStation(), getStreamItem(), getArtistProfile(), getFavorites(), addFavorite(), removeFavorite(), getSongVote(), voteForSong());
    }

    private RecordSplashView recordSplashView() {
      // Records splash views through the single advertising repository, the same one used for ad
      // impressions.
      return new RecordSplashView(requireStationAndIdentity(), singletonC.advertisingRepositoryImplProvider.get());
    }

    private SplashViewModel splashViewModel() {
      // Receives the shared executors directly, unlike most view models here.
      return new SplashViewModel(singletonC.commotionExecutorsProvider.get(), getActiveStation(), recordSplashView());
    }

    private GetStations getStations() {
      // Wraps its own GetAppState. The station select and station screens both list stations this
      // way.
      return new GetStations(getAppState());
    }

    private StationSelectViewModel stationSelectViewModel() {
      // Combines the station list with the full ChangeActiveStation chain, so each instance builds
      // five GetAppState objects (one for GetStations and four inside ChangeActiveStation).
      return new StationSelectViewModel(getStations(), changeActiveStation());
    }

    private GetRatingReminder getRatingReminder() {
      return new GetRatingReminder(singletonC.commotionStateRepositoryImplProvider.get());
    }

    private StationViewModel stationViewModel() {
      // Receives the Application together with station, account and rating-reminder use cases,
      // each built new for this view model.
      return new StationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getStations(), getActiveStation(), getActiveAccount(), getRatingReminder());
    }

    private GetSubscriptions getSubscriptions() {
      return new GetSubscriptions(requireStationAndIdentity(), singletonC.notificationRepositoryImplProvider.get());
    }

    private SubscriptionViewModel subscriptionViewModel() {
      // Holds one subscribe and one unsubscribe use case, both over the same notification
      // repository, plus GetSubscriptions.
      return new SubscriptionViewModel(getActiveStation(), getSubscriptions(), subscribeToNotificationChannel(), unsubscribeFromNotificationChannel());
    }

    private GetUserHistory getUserHistory() {
      // Fetches a user's history through the shared stream repository after the station and
      // identity requirement.
      return new GetUserHistory(requireStationAndIdentity(), singletonC.streamRepositoryImplProvider.get());
    }

    private UserHistoryViewModel userHistoryViewModel() {
      return new UserHistoryViewModel(getActiveStation(), getUserHistory());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.activityStreamViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.audioClipViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.audioControlViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.audioRecorderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.blockedUsersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.chatBarViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.configViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.connectAccountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.eulaViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.featuredContentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.nowPlayingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.playlistViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.promotedViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.rateDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.songViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.stationSelectViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.stationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.userHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call, keyed by fully qualified class name.
      // builderWithExpectedSize(25) only presizes the builder, and build() throws
      // IllegalArgumentException if a key is put twice. The raw Provider casts let each typed
      // provider be stored as a Provider<ViewModel>.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(25).put("com.melvolin.commotion.ui.activity.ActivityStreamViewModel", ((Provider) activityStreamViewModelProvider)).put("com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel", ((Provider) audioClipViewModelProvider)).put("com.melvolin.commotion.ui.audio.AudioControlViewModel", ((Provider) audioControlViewModelProvider)).put("com.melvolin.commotion.ui.shared.AudioRecorderViewModel", ((Provider) audioRecorderViewModelProvider)).put("com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel", ((Provider) blockedUsersViewModelProvider)).put("com.melvolin.commotion.ui.chat.ChatBarViewModel", ((Provider) chatBarViewModelProvider)).put("com.melvolin.commotion.ui.config.ConfigViewModel", ((Provider) configViewModelProvider)).put("com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel", ((Provider) connectAccountViewModelProvider)).put("com.melvolin.commotion.ui.eula.EulaViewModel", ((Provider) eulaViewModelProvider)).put("com.melvolin.commotion.ui.favorites.FavoritesViewModel", ((Provider) favoritesViewModelProvider)).put("com.melvolin.commotion.ui.featured.FeaturedContentViewModel", ((Provider) featuredContentViewModelProvider)).put("com.melvolin.commotion.ui.LaunchViewModel", ((Provider) launchViewModelProvider)).put("com.melvolin.commotion.ui.message.MessageViewModel", ((Provider) messageViewModelProvider)).put("com.melvolin.commotion.ui.notifications.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel", ((Provider) nowPlayingViewModelProvider)).put("com.melvolin.commotion.ui.playlist.PlaylistViewModel", ((Provider) playlistViewModelProvider)).put("com.melvolin.commotion.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.melvolin.commotion.ui.promoted.PromotedViewModel", ((Provider) promotedViewModelProvider)).put("com.melvolin.commotion.ui.rating.RateDialogViewModel", ((Provider) rateDialogViewModelProvider)).put("com.melvolin.commotion.ui.song.SongViewModel", ((Provider) songViewModelProvider)).put("com.melvolin.commotion.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.melvolin.commotion.ui.stationselect.StationSelectViewModel", ((Provider) stationSelectViewModelProvider)).put("com.melvolin.commotion.ui.station.StationViewModel", ((Provider) stationViewModelProvider)).put("com.melvolin.commotion.ui.subscription.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("com.melvolin.commotion.ui.history.UserHistoryViewModel", ((Provider) userHistoryViewModelProvider)).build();
    }

    /**
     * Uses the same id dispatch as the singleton version, but get() calls straight into the owning
     * ViewModelCImpl and nothing wraps it, so each get() returns a new view model. Ids outside 0
     * to 24 throw AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls the matching factory method on viewModelCImpl, so the use cases for that
        // view model are built at the moment get() runs.
        switch (id) {
          case 0: // com.melvolin.commotion.ui.activity.ActivityStreamViewModel 
          return (T) viewModelCImpl.activityStreamViewModel();

          case 1: // com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel 
          return (T) viewModelCImpl.audioClipViewModel();

          case 2: // com.melvolin.commotion.ui.audio.AudioControlViewModel 
          return (T) viewModelCImpl.audioControlViewModel();

          case 3: // com.melvolin.commotion.ui.shared.AudioRecorderViewModel 
          return (T) viewModelCImpl.audioRecorderViewModel();

          case 4: // com.melvolin.commotion.ui.blockedusers.BlockedUsersViewModel 
          return (T) viewModelCImpl.blockedUsersViewModel();

          case 5: // com.melvolin.commotion.ui.chat.ChatBarViewModel 
          return (T) viewModelCImpl.chatBarViewModel();

          case 6: // com.melvolin.commotion.ui.config.ConfigViewModel 
          return (T) viewModelCImpl.configViewModel();

          case 7: // com.melvolin.commotion.ui.dialogs.connect.ConnectAccountViewModel 
          return (T) viewModelCImpl.connectAccountViewModel();

          case 8: // com.melvolin.commotion.ui.eula.EulaViewModel 
          return (T) viewModelCImpl.eulaViewModel();

          case 9: // com.melvolin.commotion.ui.favorites.FavoritesViewModel 
          return (T) viewModelCImpl.favoritesViewModel();

          case 10: // com.melvolin.commotion.ui.featured.FeaturedContentViewModel 
          return (T) viewModelCImpl.featuredContentViewModel();

          case 11: // com.melvolin.commotion.ui.LaunchViewModel 
          return (T) viewModelCImpl.launchViewModel();

          case 12: // com.melvolin.commotion.ui.message.MessageViewModel 
          return (T) viewModelCImpl.messageViewModel();

          case 13: // com.melvolin.commotion.ui.notifications.NotificationViewModel 
          return (T) viewModelCImpl.notificationViewModel();

          case 14: // com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel 
          return (T) viewModelCImpl.nowPlayingViewModel();

          case 15: // com.melvolin.commotion.ui.playlist.PlaylistViewModel 
          return (T) viewModelCImpl.playlistViewModel();

          case 16: // com.melvolin.commotion.ui.profile.ProfileViewModel 
          return (T) viewModelCImpl.profileViewModel();

          case 17: // com.melvolin.commotion.ui.promoted.PromotedViewModel 
          return (T) viewModelCImpl.promotedViewModel();

          case 18: // com.melvolin.commotion.ui.rating.RateDialogViewModel 
          return (T) viewModelCImpl.rateDialogViewModel();

          case 19: // com.melvolin.commotion.ui.song.SongViewModel 
          return (T) viewModelCImpl.songViewModel();

          case 20: // com.melvolin.commotion.ui.splash.SplashViewModel 
          return (T) viewModelCImpl.splashViewModel();

          case 21: // com.melvolin.commotion.ui.stationselect.StationSelectViewModel 
          return (T) viewModelCImpl.stationSelectViewModel();

          case 22: // com.melvolin.commotion.ui.station.StationViewModel 
          return (T) viewModelCImpl.stationViewModel();

          case 23: // com.melvolin.commotion.ui.subscription.SubscriptionViewModel 
          return (T) viewModelCImpl.subscriptionViewModel();

          case 24: // com.melvolin.commotion.ui.history.UserHistoryViewModel 
          return (T) viewModelCImpl.userHistoryViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The retained-activity component. It holds one ActivityRetainedLifecycle and builds activity
   * and view model components that all share that lifecycle.
   */
  private static final class ActivityRetainedCImpl extends CommotionApp_HiltComponents.ActivityRetainedC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same lifecycle object on
     * every call for this retained component, while a different retained component gets its own.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;


      // Runs before the constructor returns, so lifecycleProvider is set before any caller can ask
      // for the lifecycle.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The only binding at this level. Id 0 is the only case its SwitchingProvider accepts.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call creates a new activity builder that records this retained component as the
      // parent.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Handles the single lifecycle binding. Any id other than 0 throws AssertionError when get()
     * is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The service component. It builds the StreamingServiceModel graph on demand and injects it, and
   * it hands the shared alarm repository to the job service. It has no reference to a view model
   * component, so it repeats several ViewModelCImpl methods that build the same use cases from the
   * same singleton repositories.
   */
  private static final class ServiceCImpl extends CommotionApp_HiltComponents.ServiceC {
    private final DaggerCommotionApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerCommotionApp_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      // Keeps only the singleton component, so every object built here is either a new use case or
      // a singleton binding.
      this.singletonC = singletonC;

    }

    private GetAppState getAppState() {
      return new GetAppState(singletonC.configRepositoryImplProvider.get(), singletonC.commotionStateRepositoryImplProvider.get());
    }

    private GetStations getStations() {
      return new GetStations(getAppState());
    }

    private GetActiveStation getActiveStation() {
      return new GetActiveStation(getAppState());
    }

    private GetStationStreamUrl getStationStreamUrl() {
      // Created through GetStationStreamUrl_Factory.newInstance, with a new GetActiveStation and
      // the single advertising repository.
      return GetStationStreamUrl_Factory.newInstance(getActiveStation(), singletonC.advertisingRepositoryImplProvider.get());
    }

    private GetMediaSource getMediaSource() {
      // Wraps the new MediaSourceRepositoryImpl returned by
      // singletonC.mediaSourceRepositoryImpl(), so each GetMediaSource has its own repository and
      // DataSource.Factory.
      return new GetMediaSource(singletonC.mediaSourceRepositoryImpl());
    }

    private GetStream getStream() {
      return new GetStream(getActiveStation(), singletonC.streamRepositoryImplProvider.get(), singletonC.realtimeRepositoryImplProvider.get());
    }

    private RequireStationAndIdentity requireStationAndIdentity() {
      return new RequireStationAndIdentity(getAppState());
    }

    private UnsubscribeFromNotificationChannel unsubscribeFromNotificationChannel() {
      return new UnsubscribeFromNotificationChannel(requireStationAndIdentity(), singletonC.notificationRepositoryImplProvider.get());
    }

    private SubscribeToNotificationChannel subscribeToNotificationChannel() {
      return new SubscribeToNotificationChannel(requireStationAndIdentity(), singletonC.notificationRepositoryImplProvider.get());
    }

    private GetActiveAccount getActiveAccount() {
      return new GetActiveAccount(singletonC.accountRepositoryImplProvider.get());
    }

    private UpdateUserSession updateUserSession() {
      // Like the view model version, it calls stationRepositoryImpl() directly, so each call gets
      // a new StationRepositoryImpl.
      return new UpdateUserSession(requireStationAndIdentity(), getActiveAccount(), singletonC.stationRepositoryImpl());
    }

    private ChangeActiveStation changeActiveStation() {
      // Builds four GetAppState objects per call, in the same way as the view model version, over
      // the same singleton repositories.
      return new ChangeActiveStation(getAppState(), singletonC.commotionStateRepositoryImplProvider.get(), unsubscribeFromNotificationChannel(), subscribeToNotificationChannel(), updateUserSession());
    }

    private StreamingServiceModel streamingServiceModel() {
      // One call builds eight GetAppState objects: one through getStations(), one through
      // getStationStreamUrl(), one through getActiveStation(), one through getStream(), and four
      // inside changeActiveStation(). All of them wrap the same two singleton repositories.
      return new StreamingServiceModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getStations(), getStationStreamUrl(), getMediaSource(), getActiveStation(), getStream(), changeActiveStation());
    }

    @Override
    public void injectStreamingService(StreamingService streamingService) {
      injectStreamingService2(streamingService);
    }

    @Override
    public void injectEnableAlarmsJobIntentService(
        EnableAlarmsJobIntentService enableAlarmsJobIntentService) {
      // The job service only needs the shared alarm repository, the same object that AlarmReceiver
      // and ConfigViewModel's alarm use cases hold.
      injectEnableAlarmsJobIntentService2(enableAlarmsJobIntentService);
    }

    private StreamingService injectStreamingService2(StreamingService instance) {
      // Sets the new model on the service. Building it can create the API, realtime, advertising
      // and account singletons if they do not exist yet.
      StreamingService_MembersInjector.injectStreamingServiceModel(instance, streamingServiceModel());
      return instance;
    }

    private EnableAlarmsJobIntentService injectEnableAlarmsJobIntentService2(
        EnableAlarmsJobIntentService instance) {
      EnableAlarmsJobIntentService_MembersInjector.injectMAlarmRepository(instance, singletonC.alarmRepositoryImplProvider.get());
      return instance;
    }
  }

  /**
   * Collects the modules for the singleton component. appModule is optional and
   * applicationContextModule is required.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Throws NullPointerException at once for null, so passing null cannot be used to fall back
      // to the default AppModule.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null right away. The module must still be set before build(), or build() throws.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * builder().applicationContextModule(m).build() fills in a default AppModule and returns a
     * working component. builder().build() with no context module throws IllegalStateException
     * from checkBuilderRequirement. Passing null to either setter fails earlier, with
     * NullPointerException.
     */
    public CommotionApp_HiltComponents.SingletonC build() {
      // AppModule is created with its no-argument constructor, which makes it the only module the
      // builder can supply by itself.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerCommotionApp_HiltComponents_SingletonC(appModule, applicationContextModule);
    }
  }
}
