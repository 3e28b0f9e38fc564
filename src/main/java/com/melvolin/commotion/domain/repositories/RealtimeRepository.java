/*
 * Declares a per-topic stream that emits Items one at a time rather than as lists.
 */
package com.melvolin.commotion.domain.repositories;

import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;

public interface RealtimeRepository {
    Observable<Item> getChannelObservable(String topic);
}
