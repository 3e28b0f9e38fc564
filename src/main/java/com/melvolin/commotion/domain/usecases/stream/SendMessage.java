/*
 * Sends a message to the active station's stream as the current identity. The reply context and
 * attachment are passed through unchanged to StreamRepository. The response is reduced to a
 * Completable, so callers see only success or failure.
 */
package com.melvolin.commotion.domain.usecases.stream;

import androidx.annotation.NonNull;

import com.melvolin.commotion.domain.repositories.StreamRepository;
import com.melvolin.commotion.domain.usecases.RequireStationAndIdentity;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.ReplyContext;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public class SendMessage {

    private final RequireStationAndIdentity mRequireStationAndIdentity;
    private final StreamRepository          mStreamRepository;

    @Inject
    public SendMessage(@NonNull RequireStationAndIdentity requireStationAndIdentity,
                       @NonNull StreamRepository streamRepository) {
        mRequireStationAndIdentity = requireStationAndIdentity;
        mStreamRepository          = streamRepository;
    }

    public Completable invoke(String messageBody, ReplyContext replyContext, Attachment attachment) {
        return mRequireStationAndIdentity.invoke()
                .flatMap(stationIdentityPair -> mStreamRepository.sendMessage(
                        stationIdentityPair.first, stationIdentityPair.second, messageBody, replyContext, attachment
                ))
                .flatMapCompletable(emptyResponse -> {
                    // A response that arrives but reports failure is turned into an error carrying
                    // the server's error message. This means a subscriber's onError fires both for
                    // errors raised by the repository and for rejected sends.
                    if (emptyResponse.isSuccess()) {
                        return Completable.complete();
                    } else {
                        return Completable.error(new RuntimeException(emptyResponse.getErrorMessage()));
                    }
                });
    }
}
