/*
 * Decides whether a rating reminder is due: the state's nextRatingReminder date is turned into a
 * Maybe that emits true once that date has passed and completes empty otherwise, so callers act
 * only on a success.
 */
package com.melvolin.commotion.domain.usecases.settings;

import com.melvolin.commotion.domain.repositories.CommotionStateRepository;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Date;

import javax.inject.Inject;

public class GetRatingReminder {

    private final CommotionStateRepository mStateRepository;

    @Inject
    public GetRatingReminder(CommotionStateRepository commotionStateRepository) {
        mStateRepository = commotionStateRepository;
    }

    public Maybe<Boolean> invoke() {
        return mStateRepository.getState()
                .map(state -> state.nextRatingReminder)
                .flatMapMaybe(date -> maybeEmitter -> {
                    // The test is strictly earlier than the current time, e.g. a date one hour ago
                    // emits true, while a date one hour ahead, or equal to now, completes without
                    // a value.
                    if (date.before(new Date())) {
                        maybeEmitter.onSuccess(true);
                    } else {
                        maybeEmitter.onComplete();
                    }
                });
    }

}
