/*
 * Maps each domain repository interface to its data-layer implementation for Dagger, so a request
 * for an interface is served by the matching Impl binding. All thirteen members are abstract
 * @Binds aliases with no body, and each Impl type must itself be obtainable from the graph for its
 * alias to resolve.
 */
package com.melvolin.commotion.di.modules;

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
import com.melvolin.commotion.domain.repositories.AccountRepository;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.domain.repositories.AlarmRepository;
import com.melvolin.commotion.domain.repositories.CommotionStateRepository;
import com.melvolin.commotion.domain.repositories.ConfigRepository;
import com.melvolin.commotion.domain.repositories.FavoriteRepository;
import com.melvolin.commotion.domain.repositories.LocationRepository;
import com.melvolin.commotion.domain.repositories.MediaSourceRepository;
import com.melvolin.commotion.domain.repositories.NotificationRepository;
import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.domain.repositories.SongVoteRepository;
import com.melvolin.commotion.domain.repositories.StationRepository;
import com.melvolin.commotion.domain.repositories.StreamRepository;

import dagger.Binds;

/**
 * Because every member is abstract, Dagger never needs an instance of this module.
 */
@dagger.Module
public interface DomainModule {

    @Binds
    StationRepository bindStationRepository(StationRepositoryImpl stationRepository);

    @Binds
    LocationRepository bindLocationRepository(LocationRepositoryImpl locationRepository);

    @Binds
    ConfigRepository bindConfigRepository(ConfigRepositoryImpl configRepository);

    /**
     * Only the return type and parameter type matter to Dagger, so the shorter method name
     * bindStateRepository does not change which interface is bound.
     */
    @Binds
    CommotionStateRepository bindStateRepository(CommotionStateRepositoryImpl stateRepository);

    @Binds
    RealtimeRepository bindRealtimeRepository(RealtimeRepositoryImpl realtimeRepository);

    @Binds
    FavoriteRepository bindFavoriteRepository(FavoriteRepositoryImpl favoriteRepository);

    @Binds
    SongVoteRepository bindSongVoteRepository(SongVoteRepositoryImpl songVoteRepository);

    @Binds
    StreamRepository bindStreamRepository(StreamRepositoryImpl streamRepository);

    /**
     * Each interface is bound once; a second binding would be a duplicate-binding error.
     */
    @Binds
    MediaSourceRepository bindMediaSourceRepository(MediaSourceRepositoryImpl mediaSourceRepository);

    @Binds
    AccountRepository bindAccountRepository(AccountRepositoryImpl accountRepository);

    @Binds
    NotificationRepository bindNotificationRepository(NotificationRepositoryImpl notificationRepository);

    @Binds
    AdvertisingRepository bindAdvertisingRepository(AdvertisingRepositoryImpl advertisingRepository);

    /**
     * Adding a repository means adding another method like this one; an interface left unbound
     * fails at compile time once something injects it.
     */
    @Binds
    AlarmRepository bindAlarmRepository(AlarmRepositoryImpl alarmRepository);

}
