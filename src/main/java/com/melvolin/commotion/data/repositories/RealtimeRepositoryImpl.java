/*
 * Fans out realtime messages from one RealtimeDataSource to per-channel observables, and keeps
 * each channel subscribed on the data source only while it has observers. The constructor
 * registers a single message listener that routes each incoming item to the Channel stored under
 * its name. getChannelObservable creates that Channel on first request and reuses it afterwards.
 * Each Channel counts its observers through doOnLifecycle, subscribing the data source on the way
 * up and unsubscribing when the count returns to zero.
 */
package com.melvolin.commotion.data.repositories;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.melvolin.commotion.data.sources.RealtimeDataSource;
import com.melvolin.commotion.domain.repositories.RealtimeRepository;
import com.melvolin.commotion.model.Item;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RealtimeRepositoryImpl implements RealtimeRepository {
    private static final String TAG = "RealtimeRepo";

    /**
     * Nothing removes entries, so a name keeps mapping to the same Channel and observable for the
     * repository's lifetime.
     */
    private final Map<String, Channel> mRealtimeChannels = new ArrayMap<>();
    private final RealtimeDataSource mRealtimeDataSource;

    @Inject
    public RealtimeRepositoryImpl(RealtimeDataSource realtimeDataSource) {
        mRealtimeDataSource = realtimeDataSource;
        mRealtimeDataSource.addMessageListener(getMessageListener());
    }

    private RealtimeDataSource.OnMessageListener getMessageListener() {
        // Messages for a channel name that was never requested are logged and dropped.
        return (channel, item) -> {
            Channel chan = mRealtimeChannels.get(channel);

            if (chan == null) {
                Log.w(TAG, "Receieved a message for an empty channel: " + channel);
                return;
            }

            chan.publish(item);
        };
    }

    private Channel getRealtimeChannel(String channel) {
        Channel result = mRealtimeChannels.get(channel);

        if (result == null) {
            result = new Channel(mRealtimeDataSource, channel);
            mRealtimeChannels.put(channel, result);
        }

        return result;
    }

    @Override
    public Observable<Item> getChannelObservable(String channel) {
        return getRealtimeChannel(channel).toObservable();
    }


    private static class Channel {
        private final RealtimeDataSource mDataSource;
        private final String mChannelId;
        private final Observable<Item> mChannelObservable;
        private final PublishSubject<Item> mChannelPublisher;
        private final AtomicInteger mListenerCount = new AtomicInteger(0);

        private Channel(RealtimeDataSource dataSource, String channelId) {
            mDataSource = dataSource;
            mChannelId = channelId;
            mChannelPublisher = PublishSubject.create();
            // doOnLifecycle calls onListenerSubscribe as each observer subscribes and
            // onListenerRemove when an observer disposes.
            mChannelObservable = mChannelPublisher.doOnLifecycle(
                    this::onListenerSubscribe, this::onListenerRemove);
        }

        public String getChannelId() {
            return mChannelId;
        }

        private void onListenerSubscribe(Disposable disposable) {
            // Example: the first observer raises the count from 0 to 1 and subscribes the data
            // source; a second raises it to 2, and isSubscribed prevents a duplicate subscribe.
            if (mListenerCount.incrementAndGet() > 0) {
                if (!mDataSource.isSubscribed(mChannelId)) {
                    mDataSource.subscribe(mChannelId);
                }
            }
        }

        private void onListenerRemove() {
            // Only the observer whose disposal brings the count to 0 unsubscribes the data source.
            if (mListenerCount.decrementAndGet() == 0) {
                if (mDataSource.isSubscribed(mChannelId)) {
                    mDataSource.unsubscribe(mChannelId);
                }
            }
        }

        public void publish(Item item) {
            // Items that arrive while no observer is attached are dropped.
            if (mListenerCount.intValue() > 0) {
                mChannelPublisher.onNext(item);
            }
        }

        public Observable<Item> toObservable() {
            return mChannelObservable;
        }
    }
}
