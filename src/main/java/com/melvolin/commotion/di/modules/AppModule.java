/*
 * Builds the objects the app shares: HTTP and Socket.IO clients, a Gson parser, a Room database,
 * media, location, Amazon SNS and social-login helpers, plus named strings read from resources.
 * The named strings feed the other methods: "RealtimeUrl" goes into the socket, and "CoreUrl" and
 * "ImagesUrl" each become the base of a Retrofit service. Both services share the one OkHttpClient
 * and a converter wrapping the one Gson. Methods marked @Singleton yield one instance per
 * component, and unmarked ones run again on each request. Methods also marked @Inject are called
 * by AppModule_MembersInjector when a module instance is member-injected.
 */
package com.melvolin.commotion.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.room.Room;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.ImageUploadDataSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemSerializer;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.util.AudioClipPlayer;
import com.melvolin.commotion.util.CommotionExecutors;
import com.facebook.CallbackManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.Provides;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This is a Dagger module providing the app-wide dependencies.
 */

@dagger.Module
public class AppModule {

    /**
     * Unscoped, so every request gets a fresh Play Services location client. It is bound to
     * whatever Context the component supplies, which in this module is the application context
     * from providesApplicationContext.
     */
    @Provides
    @Inject
    public FusedLocationProviderClient provideLocationProviderClient(Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * The URL comes from provideRealtimeUrl, and a URISyntaxException from parsing it is caught
     * here rather than thrown to the caller.
     */
    @Provides
    @Singleton
    public Socket provideSocketIoClient(@Named("RealtimeUrl") String realtimeUrl) {
        try {
            return IO.socket(realtimeUrl);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    /**
     * Both Retrofit services share this one client. callTimeout caps the whole call at 30 seconds,
     * covering connect, any redirects, writing the body and reading the response, so a long upload
     * fails at 30 seconds even while data is still flowing.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .callTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Unscoped, so each injection gets a new media data source factory with its own bandwidth
     * meter. Util.getUserAgent joins the given name with the app and platform details to form the
     * request user agent.
     */
    @Provides
    @Inject
    public DataSource.Factory provideDataSourceFactory(Application application) {
        return new DefaultDataSourceFactory(application.getApplicationContext(),
                Util.getUserAgent(application.getApplicationContext(), "Commotion"),
                new DefaultBandwidthMeter.Builder(application.getApplicationContext()).build());
    }

    @Provides
    @Inject
    @Singleton
    public AmazonSNSClient provideAmazonSNSClient(Application application) {
        // The access key, the secret and the endpoint all come from string resources, so changing
        // them means changing resources rather than this method.
        Resources resources = application.getApplicationContext().getResources();
        AmazonSNSClient amazonSNSClient =  new AmazonSNSClient(new BasicAWSCredentials(resources.getString(R.string.aws_access),
                resources.getString(R.string.aws_key)));
        // Overrides the client's default endpoint before the client is handed out, so every SNS
        // request made through it goes to the configured endpoint.
        amazonSNSClient.setEndpoint(resources.getString(R.string.aws_sns_endpoint));
        return amazonSNSClient;
    }

    /**
     * The custom adapters cover only Item, Module and Notification, and other types fall back to
     * Gson's reflective mapping. This Gson backs the converter factory, so the adapters apply to
     * request and response bodies of both Retrofit services.
     */
    @Provides
    @Singleton
    public Gson provideGsonParser() {
        return new GsonBuilder()
                .registerTypeAdapter(Item.class, new ItemSerializer())
                .registerTypeAdapter(com.melvolin.commotion.model.Module.class,
                        new com.melvolin.commotion.model.Module.Deserializer())
                .registerTypeAdapter(Notification.class, new Notification.Serializer())
                .create();
    }

    @Provides
    @Inject
    @Singleton
    public GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Inject
    @Singleton
    public Context providesApplicationContext(Application application) {
        // Handing out the application context means long-lived objects that take a Context never
        // hold on to an Activity.
        return application.getApplicationContext();
    }

    @Provides
    @Inject
    @Singleton
    public CommotionDatabase provideCommotionDatabase(Application application, CommotionExecutors executors) {
        // The database file is named "commotion-db". The two migrations form the path v1 to v2 to
        // v3, and Room throws when it opens a database whose version has no migration path,
        // because no destructive fallback is set. The query callback runs on the main-thread
        // executor from CommotionExecutors.
        return Room.databaseBuilder(application, CommotionDatabase.class, "commotion-db")
                .addMigrations(CommotionDatabase.DB_MIGRATION_v1_v2, CommotionDatabase.DB_MIGRATION_v2_v3)
                .setQueryCallback((sqlQuery, bindArgs) -> {
                    // Only the SQL text is logged at debug level, and bindArgs is ignored, so
                    // bound values never reach the log.
                    Log.d("RoomDB", sqlQuery);

                }, executors.getMainThread())
                .addCallback(CommotionDatabase.DB_INIT_CALLBACK)
                .build();
    }

    @Provides
    @Singleton
    public AudioClipPlayer provideAudioClipPlayer(Application application) {
        // One player is built per component, from the application context.
        return new AudioClipPlayer(application.getApplicationContext());
    }

    @Provides
    @Inject
    @Singleton
    public CommotionDataSource provideCommotionDataSource(@Named("CoreUrl") String coreUrl,
                                                          OkHttpClient okHttpClient,
                                                          GsonConverterFactory gsonConverterFactory) {
        // Retrofit requires the base URL to end in "/" and throws IllegalArgumentException
        // otherwise, so the "CoreUrl" resource must keep its trailing slash. The RxJava3 call
        // adapter lets CommotionDataSource methods return RxJava types instead of Call.
        return new Retrofit.Builder()
                .baseUrl(coreUrl)
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(CommotionDataSource.class);
    }

    @Provides
    @Inject
    @Singleton
    public ImageUploadDataSource provideUploadDataSource(@Named("ImagesUrl") String imageUploadUrl,
                                                         OkHttpClient okHttpClient,
                                                         GsonConverterFactory gsonConverterFactory) {
        // A separate Retrofit instance is needed because its base URL differs. It still shares the
        // client, so the same 30-second call timeout applies to image uploads.
        return new Retrofit.Builder()
                .baseUrl(imageUploadUrl)
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(ImageUploadDataSource.class);
    }

    @Provides
    @Singleton
    public CallbackManager provideCallbackManager() {
        // A single manager per component, so login callbacks registered on it and activity results
        // forwarded to it meet in the same object.
        return CallbackManager.Factory.create();
    }

    @Provides
    @Singleton
    public TwitterAuthClient provideTwitterAuthClient() {
        // A single auth client per component, so an authorization started through it is completed
        // on the same instance.
        return new TwitterAuthClient();
    }

    /**
     * This and the named strings below are unscoped, so every request reads the resource again.
     */
    @Provides
    @Named("awsApplicationArn")
    public String provideAwsApplicationArn(Application application) {
        return application.getString(R.string.applicationArn);
    }

    @Provides
    @Named("AppId")
    public String provideAppId(Application application) {
        return application.getString(R.string.config_app_uuid);
    }

    @Provides
    @Named("AppVersion")
    public String provideAppVersion(Application application) {
        return application.getString(R.string.app_version);
    }

    @Provides
    @Named("RealtimeUrl")
    public String provideRealtimeUrl(Application application) {
        // Feeds provideSocketIoClient, so this value must be a parseable URI.
        return application.getString(R.string.commotion_realtime_url);
    }

    @Provides
    @Named("ImagesUrl")
    public String provideImageUrl(Application application) {
        return application.getString(R.string.commotion_images_url);
    }

    @Provides
    @Named("CoreUrl")
    public String provideCoreUrl(Application application) {
        // Feeds provideCommotionDataSource as the Retrofit base URL, so it must end in "/".
        return application.getString(R.string.commotion_core_url);
    }
}
