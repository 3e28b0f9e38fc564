/*
 * Declares the backend's HTTP endpoints as a Retrofit service, each returning a Single of a
 * Response subclass that carries a status, a message and endpoint-specific data. Every path begins
 * with a key or id segment, and most calls pass a station identifier there. Retrofit substitutes
 * @Path values into the templates, appends @Query values to the URL and drops any @Query whose
 * value is null. Each call is an Rx Single, so no request is sent until it is subscribed.
 */
package com.melvolin.commotion.data.sources.api;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommotionDataSource {

    @GET("{id}/app/config/{version}")
    Single<Response.Configuration> getConfiguration(
            @Path("id") String apiKey,
            @Path("version") String version);

    @GET("{key}/nowplaying")
    Single<Response.NowPlaying> getNowPlayingItem(@Path("key") final String stationId);

    /**
     * count is a primitive and is always sent; since may be null to omit it. For example,
     * stationId s, since null and count 20 request s/nowplaying/songs?count=20.
     */
    @GET("{key}/nowplaying/songs")
    Single<Response.Playlist> getSongs(
            @Path("key") final String stationId,
            @Query("since") final String since, @Query("count") final int count);

    @GET("{key}/nowplaying/artist/profile")
    Single<Response.ArtistProfile> getArtistProfile(
            @Path("key") final String apiKey,
            @Query("name") final String artistName);

    /**
     * Unlike in getSongs, count is an Integer here, so passing null leaves it out of the query.
     */
    @GET("{key}/stream/public/json")
    Single<Response.Stream> getStream(
            @Path("key") final String stationId,
            @Query("since") final String since, @Query("count") final Integer count);

    /**
     * Each map entry becomes its own query parameter, so the map's contents decide what session
     * metadata is sent. The returned caption is the response data.
     */
    @GET("{key}/user/session")
    Single<Response.User> updateUserSession(@Path("key") final String stationId, @QueryMap Map<String, String> metaEntries);

    @GET("{key}/stream/{messageId}")
    Single<Response.SingleItem> getStreamItem(
            @Path("key") final String stationId,
            @Path("messageId") final String streamId);

    /**
     * fromKey is sent as since; when it is null, the request has no query string.
     */
    @GET("{key}/stream/{messageId}/replies")
    Single<Response.Replies> getStreamItemReplies(
            @Path("key") final String stationId,
            @Path("messageId") final String streamId,
            @Query("since") final String fromKey);

    /**
     * This is the only form-encoded call: the user key goes in the request body as the user field,
     * not in the URL.
     */
    @FormUrlEncoded
    @POST("{key}/splashscreens/{splashId}/view")
    Single<Response.Empty> recordSplashView(@Path("key") final String stationId,
                                            @Path("splashId") final String splashId,
                                            @Field("user") final String userKey);

    /**
     * Ad views and clicks are recorded through GET requests whose only result is a status in
     * Response.Empty.
     */
    @GET("{key}/ad/{adId}/instance/{streamId}/view")
    Single<Response.Empty> recordAdView(@Path("key") final String stationId,
                                        @Path("adId") final String adId,
                                        @Path("streamId") final String streamId,
                                        @Query("userkey") final String userKey);

    @GET("{key}/ad/{adId}/instance/{streamId}/click")
    Single<Response.Empty> recordAdClick(@Path("key") final String stationId,
                                         @Path("adId") final String adId,
                                         @Path("streamId") final String streamId,
                                         @Query("userkey") final String userKey);

    /**
     * score is a primitive int, so it is always sent.
     */
    @GET("{key}/nowplaying/song/{songId}/stream/{streamId}/vote")
    Single<Response.Empty> vote(@Path("key") final String stationId,
                                @Path("songId") final String songId,
                                @Path("streamId") final String streamId,
                                @Query("userkey") final String userKey,
                                @Query("score") final int score);

    /**
     * Each properties entry becomes a form part named by its key, and image is added as a separate
     * part built by the caller.
     */
    @Multipart
    @POST("{key}/message/core")
    Single<Response.Empty> postStreamMessage(@Path("key") final String stationId,
                                             @PartMap Map<String, RequestBody> properties,
                                             @Part MultipartBody.Part image);

    /**
     * Uses the same paging parameters as getSongs, scoped to one user's public messages.
     */
    @GET("{key}/stream/user/{userId}/public")
    Single<Response.Stream> getUserMessages(
            @Path("key") final String stationId,
            @Path("userId") final String userId,
            @Query("since") final String since,
            @Query("count") final int count);

    @GET("{key}/stream/{messageId}/report")
    Single<Response.Empty> reportStreamItem(
            @Path("key") final String stationId,
            @Path("messageId") final String messageId,
            @Query("userkey") final String userKey);

    @GET("{key}/user/{userKey}/subscriptions")
    Single<Response.Subscriptions> getSubscriptions(@Path("key") final String stationId,
                                                    @Path("userKey") final String userId);

    /**
     * subscribe and unsubscribe differ only in the last path segment, and both return only a
     * status.
     */
    @GET("{key}/user/{userKey}/subscription/{subId}/subscribe")
    Single<Response.Empty> subscribe(@Path("key") final String stationId,
                                     @Path("userKey") final String userId,
                                     @Path("subId") final String channelId);

    @GET("{key}/user/{userKey}/subscription/{subId}/unsubscribe")
    Single<Response.Empty> unsubscribe(@Path("key") final String stationId,
                                       @Path("userKey") final String userId,
                                       @Path("subId") final String channelId);

    @GET("{key}/user/{userKey}/notifications")
    Single<Response.Notifications> getNotifications(@Path("key") final String stationId,
                                                    @Path("userKey") final String userId);

    /**
     * Coordinates are primitive doubles and are always sent as the latitude and longitude query
     * values.
     */
    @GET("{id}/app/station/recommended")
    Single<Response.RecommendedStations> getStationRecommendation(
            @Path("id") final String id,
            @Query("latitude") final double latitude,
            @Query("longitude") final double longitude);
}
