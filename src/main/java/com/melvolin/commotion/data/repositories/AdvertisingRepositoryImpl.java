/*
 * Supplies the advertising identifier and forwards ad view, ad click and splash view events to the
 * API client. The identifier is resolved once, at construction, into a SingleSubject. It is
 * Utils.ZERO_UUID when the advertising_support_enabled resource is false or missing; otherwise a
 * background lookup through the Google Play services advertising client fills it in. Every caller
 * of getAdvertisingIdentifier shares that subject, so all receive the same cached value or error,
 * waiting if the lookup has not finished yet.
 */
package com.melvolin.commotion.data.repositories;

import android.content.Context;
import android.content.res.Resources;

import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.api.CommotionDataSource;
import com.melvolin.commotion.data.sources.api.Response;
import com.melvolin.commotion.domain.repositories.AdvertisingRepository;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.util.Utils;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.SingleSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdvertisingRepositoryImpl implements AdvertisingRepository {

  private final CommotionDataSource mCoreClient;
  /**
   * Completes exactly once; later subscribers replay the stored success or error.
   */
  private final SingleSubject<String> mAdvertisingIdentifier;

  @Inject
  public AdvertisingRepositoryImpl(Context context, CommotionDataSource client) {
    mCoreClient = client;
    mAdvertisingIdentifier = SingleSubject.create();

    if (isAdvertisingSupportEnabled(context)) {
      loadAdvertisingIdentifier(context, mAdvertisingIdentifier);
    }
    else {
      mAdvertisingIdentifier.onSuccess(Utils.ZERO_UUID);
    }
  }

  /**
   * A missing resource is treated as disabled instead of failing construction.
   */
  private boolean isAdvertisingSupportEnabled(final Context context) {
    try {
      return context.getResources().getBoolean(R.bool.advertising_support_enabled);
    }
    catch (Resources.NotFoundException e) {
      return false;
    }
  }

  private void loadAdvertisingIdentifier(final Context context, final SingleSubject<String> subject) {
    // getAdvertisingIdInfo is a blocking call, so it runs on the io scheduler rather than on the
    // constructor's thread.
    Schedulers.io().scheduleDirect(() -> {
      try {
        final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

        // Facebook advertiser ID collection is switched off whenever the user limits ad tracking,
        // and in that case the real ID is replaced by Utils.ZERO_UUID.
        FacebookSdk.setAdvertiserIDCollectionEnabled(!adInfo.isLimitAdTrackingEnabled());
        subject.onSuccess(adInfo.isLimitAdTrackingEnabled() ? Utils.ZERO_UUID : adInfo.getId());
      }
      catch (Exception error) {
        // Any lookup failure becomes an error on the subject, which every current and later
        // subscriber then receives.
        subject.onError(error);
      }
    });
  }

  @Override
  public Single<String> getAdvertisingIdentifier() {
    return mAdvertisingIdentifier;
  }

  @Override
  public Single<Response.Empty> recordAdView(Station station, Identity identity, String adId, String interactionId) {
    // Each record call sends the station's API key and the identity's private key along with the
    // event ids, and returns the client's Single unchanged.
    return mCoreClient.recordAdView(station.getApiKey(), adId, interactionId, identity.privateKey);
  }

  @Override
  public Single<Response.Empty> recordAdClick(Station station, Identity identity, String adId, String interactionId) {
    return mCoreClient.recordAdClick(station.getApiKey(), adId, interactionId, identity.privateKey);
  }

  @Override
  public Single<Response.Empty> recordSplashView(Station station, Identity identity, String splashId) {
    return mCoreClient.recordSplashView(station.getApiKey(), splashId, identity.privateKey);
  }
}
