/*
 * Keeps an Amazon SNS platform endpoint registered for a push token and returns the endpoint ARN
 * the caller should keep. With no known ARN it creates an endpoint. With a known one it reads the
 * endpoint's attributes and rewrites Enabled and Token only when they differ, and it creates a new
 * endpoint if SNS reports the old one as not found. The blocking SDK calls are wrapped in
 * fromCallable or fromRunnable and run on the io scheduler.
 */
package com.melvolin.commotion.data.sources;

import android.text.TextUtils;

import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.GetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.NotFoundException;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class AWSSNSSource {
    private static final String TAG = "AWSService";
    private final AmazonSNSClient mAmazonSNSClient;
    /**
     * Platform application under which new endpoints are created.
     */
    private final String mApplicationArn;

    @Inject
    public AWSSNSSource(AmazonSNSClient amazonSNSClient, @Named("awsApplicationArn") String applicationArn) {
        mAmazonSNSClient = amazonSNSClient;
        mApplicationArn = applicationArn;
    }

    /**
     * Example: with a null ARN, createEndpoint returns ARN X, then the method calls itself with X,
     * goes through the update check and emits X. A known ARN is emitted unchanged when its update
     * completes.
     */
    public Single<String> setEndpointToken(String existingEndpointArn, String token) {
        if (existingEndpointArn == null) {
            return createEndpoint(token)
                    .flatMap((endpointArn) -> setEndpointToken(endpointArn, token));
        } else {
            // A deleted endpoint is recreated from scratch.
            return updateExistingEndpoint(existingEndpointArn, token)
                    .toSingle(() -> existingEndpointArn)
                    .onErrorResumeNext((e) -> {
                        // Only a missing endpoint triggers recreation, by recursing with a null
                        // ARN; every other error is passed on.
                        if (e instanceof NotFoundException) {
                            return setEndpointToken(null, token);
                        }
                        return Single.error(e);
                    });
        }
    }

    private Single<String> createEndpoint(String token) {
        CreatePlatformEndpointRequest request = new CreatePlatformEndpointRequest()
                .withToken(token)
                .withPlatformApplicationArn(mApplicationArn);

        return Single.fromCallable(() -> mAmazonSNSClient.createPlatformEndpoint(request).getEndpointArn())
                .subscribeOn(Schedulers.io());
    }

    private Completable updateExistingEndpoint(String endpointArn, String token) {
        // The endpoint counts as current only when Enabled is exactly "true" and Token equals the
        // new token; a missing attribute compares as null, so the attributes are rewritten.
        return getEndpointAttributes(endpointArn)
                .map((attributes) ->
                        TextUtils.equals(attributes.get("Enabled"), "true") &&
                                TextUtils.equals(attributes.get("Token"), token))
                .flatMapCompletable((isUpToDate) -> {
                    if (isUpToDate) return Completable.complete();
                    return setEndpointAttributes(endpointArn, token);
                })
                .subscribeOn(Schedulers.io());
    }

    private Single<Map<String, String>> getEndpointAttributes(String endpointArn) {
        GetEndpointAttributesRequest request = new GetEndpointAttributesRequest().withEndpointArn(endpointArn);

        return Single.fromCallable(() -> mAmazonSNSClient.getEndpointAttributes(request).getAttributes())
                .subscribeOn(Schedulers.io());
    }

    private Completable setEndpointAttributes(String endpointArn, String token) {
        // Both attributes are set in one request, so a stale token is replaced and a disabled
        // endpoint is re-enabled together.
        Completable setEnabled = Completable.fromRunnable(() -> {
            SetEndpointAttributesRequest request = new SetEndpointAttributesRequest()
                    .withEndpointArn(endpointArn)
                    .addAttributesEntry("Enabled", "true")
                    .addAttributesEntry("Token", token);
            mAmazonSNSClient.setEndpointAttributes(request);
        });

        return setEnabled.subscribeOn(Schedulers.io());
    }
}
