/*
 * Exposes the Firebase Cloud Messaging registration token as a Single by bridging the Task's
 * success and failure listeners to the emitter.
 */
package com.melvolin.commotion.data.sources;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirebaseIdSource {
    private final FirebaseMessaging mFirebaseMessaging;

    @Inject
    public FirebaseIdSource() {
        mFirebaseMessaging = FirebaseMessaging.getInstance();
    }

    public Single<String> getInstanceId() {
        // Each subscription calls getToken again; tryOnError avoids reporting a failure to the
        // global handler once the subscriber has disposed.
        return Single.create((emitter) -> {
            mFirebaseMessaging.getToken()
                    .addOnSuccessListener(emitter::onSuccess)
                    .addOnFailureListener(emitter::tryOnError);
        });
    }

    public interface InstanceIdListener {
        void onComplete(Throwable error, String instanceId);
    }
}
