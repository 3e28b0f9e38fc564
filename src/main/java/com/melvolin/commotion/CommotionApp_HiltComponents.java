/*
 * Defines, as abstract types, the Hilt components of the app and the interfaces each one must
 * implement. Each parent scope hands out its child's builder through a builder entry point:
 * SingletonC builds ActivityRetainedC and ServiceC, ActivityRetainedC builds ActivityC, ActivityC
 * builds FragmentC and ViewC, and FragmentC builds ViewWithFragmentC. Hilt's managers reach a
 * component by casting the object it returns to one of these interfaces. Each injected class must
 * therefore appear in the component of its scope, or that cast fails at runtime.
 */
package com.melvolin.commotion;

import com.melvolin.commotion.receivers.AlarmReceiver_GeneratedInjector;
import com.melvolin.commotion.services.audio.StreamingService_GeneratedInjector;
import com.melvolin.commotion.services.jobs.EnableAlarmsJobIntentService_GeneratedInjector;
import com.melvolin.commotion.ui.LaunchActivity_GeneratedInjector;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment_GeneratedInjector;
import com.melvolin.commotion.ui.audio.AudioControlFragment_GeneratedInjector;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity_GeneratedInjector;
import com.melvolin.commotion.ui.chat.ChatBarFragment_GeneratedInjector;
import com.melvolin.commotion.ui.config.ConfigActivity_GeneratedInjector;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment_GeneratedInjector;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountDialog_GeneratedInjector;
import com.melvolin.commotion.ui.eula.EulaFragment_GeneratedInjector;
import com.melvolin.commotion.ui.favorites.FavoritesFragment_GeneratedInjector;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment_GeneratedInjector;
import com.melvolin.commotion.ui.history.UserHistoryActivity_GeneratedInjector;
import com.melvolin.commotion.ui.message.MessageActivity_GeneratedInjector;
import com.melvolin.commotion.ui.notifications.NotificationActivity_GeneratedInjector;
import com.melvolin.commotion.ui.nowplaying.NowPlayingActivity_GeneratedInjector;
import com.melvolin.commotion.ui.nowplaying.NowPlayingFragment_GeneratedInjector;
import com.melvolin.commotion.ui.playlist.PlaylistActivity_GeneratedInjector;
import com.melvolin.commotion.ui.profile.ProfileActivity_GeneratedInjector;
import com.melvolin.commotion.ui.promoted.PromotedFragment_GeneratedInjector;
import com.melvolin.commotion.ui.rating.RateDialogFragment_GeneratedInjector;
import com.melvolin.commotion.ui.shared.AudioRecorderFragment_GeneratedInjector;
import com.melvolin.commotion.ui.song.SongActivity_GeneratedInjector;
import com.melvolin.commotion.ui.splash.SplashFragment_GeneratedInjector;
import com.melvolin.commotion.ui.station.StationActivity_GeneratedInjector;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity_GeneratedInjector;
import com.melvolin.commotion.ui.stationselect.StationSelectFragment_GeneratedInjector;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component tree Hilt builds for CommotionApp. Each nested type lists the injectors and entry
 * points that its component serves; DaggerCommotionApp_HiltComponents_SingletonC implements them.
 */
public final class CommotionApp_HiltComponents {
  /**
   * Holds only the nested types; nothing creates an instance.
   */
  private CommotionApp_HiltComponents() {
  }

  /**
   * Lives as long as the application, since the component manager in Hilt_CommotionApp keeps one.
   * It injects CommotionApp and AlarmReceiver and exposes the builders for the activity-retained
   * and service components.
   */
  public abstract static class SingletonC implements CommotionApp_GeneratedInjector,
      AlarmReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Shared by one activity across configuration changes. Its lifecycle entry point lets Hilt's
   * manager tie cleanup to that span, and it hands out the activity component builder.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Reached through SingletonC's entry point; each call to build creates a new component of this
     * scope.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity, injecting the listed activities. Its two view model entry points let Hilt's
   * default factory create view models for them, and it hands out the fragment and view component
   * builders.
   */
  public abstract static class ActivityC implements LaunchActivity_GeneratedInjector,
      BlockedUsersActivity_GeneratedInjector,
      ConfigActivity_GeneratedInjector,
      UserHistoryActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      NowPlayingActivity_GeneratedInjector,
      PlaylistActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      SongActivity_GeneratedInjector,
      StationActivity_GeneratedInjector,
      StationSelectActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached through ActivityRetainedC's entry point and given the activity it serves before
     * build is called.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One per view model; its entry point yields the factories HiltViewModelFactory uses to
   * construct each view model, so a view model lives in this component's scope.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Has no builder entry point here; HiltViewModelFactory reaches it through the
     * activity-creator entry point on ActivityC.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Serves views created with an activity context; it lists no injectors, so no view here is
   * injected through it.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Reached through ActivityC's view builder entry point.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment, injecting the listed fragments and dialog fragments. It supplies the default
   * view model factory for them and the builder for views inside a fragment.
   */
  public abstract static class FragmentC implements ActivityStreamFragment_GeneratedInjector,
      AudioControlFragment_GeneratedInjector,
      ChatBarFragment_GeneratedInjector,
      AudioClipDialogFragment_GeneratedInjector,
      ConnectAccountDialog_GeneratedInjector,
      EulaFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      FeaturedContentFragment_GeneratedInjector,
      NowPlayingFragment_GeneratedInjector,
      PromotedFragment_GeneratedInjector,
      RateDialogFragment_GeneratedInjector,
      AudioRecorderFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      StationSelectFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached through ActivityC's fragment builder entry point, so a fragment's component is a
     * child of its activity's component.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Serves views that hold a fragment; like ViewC, it lists no injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through FragmentC's entry point.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One per service, injecting EnableAlarmsJobIntentService and StreamingService. It is built from
   * SingletonC, so services see singletons but no activity bindings.
   */
  public abstract static class ServiceC implements EnableAlarmsJobIntentService_GeneratedInjector,
      StreamingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Reached through SingletonC's service builder entry point.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
