/*
 * Keeps the set of reported item strings in memory and in a private app file, one item per line.
 * At construction the file is read on the disk executor and the in-memory set is replaced with its
 * contents. add changes memory, publishes the new list and rewrites the whole file asynchronously.
 * Observers get a BehaviorSubject that replays the latest list, which is empty until loading
 * finishes.
 */
package com.melvolin.commotion.data.sources;

import android.content.Context;
import android.util.Log;

import com.melvolin.commotion.util.CommotionExecutors;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LegacyReportedItemsDataSource {
    private final static String TAG = "ReportedItemsDataSource";
    private static final String REPORTED_ITEMS_FILE_NAME = "reported_items";

    /**
     * Guards both replacement and mutation of mReportedItems.
     */
    private final Object mLock = new Object();

    private final Context mApplicationContext;
    private final CommotionExecutors mExecutors;
    private final BehaviorSubject<List<String>> mBehaviorSubject;

    /**
     * A set, so adding an item twice stores and writes it once.
     */
    private Set<String> mReportedItems;

    @Inject
    public LegacyReportedItemsDataSource(Context applicationContext, CommotionExecutors executors) {
        mApplicationContext = applicationContext;
        mExecutors = executors;
        mReportedItems = new HashSet<>();
        // Starts with an empty list so subscribers get a value before the file has loaded.
        mBehaviorSubject = BehaviorSubject.createDefault(new ArrayList<>(mReportedItems));
        load();
    }

    private void setReportedItems(Set<String> reportedItems) {
        synchronized (mLock) {
            mReportedItems = reportedItems;
        }
    }

    private void addReportedItem(String item) {
        synchronized (mLock) {
            mReportedItems.add(item);
        }
    }

    private List<String> getReportedItems() {
        synchronized (mLock) {
            // Returns a copy made under the lock, so callers can iterate without holding it.
            return new ArrayList<>(mReportedItems);
        }
    }

    /**
     * A missing file throws FileNotFoundException, an IOException, which is only logged, so the
     * set stays empty.
     */
    private void load() {
        mExecutors.getDiskIO().execute(() -> {
            try {
                Set<String> reportedItems = new HashSet<>();
                BufferedReader reader = new BufferedReader(new FileReader(
                        mApplicationContext
                                .openFileInput(REPORTED_ITEMS_FILE_NAME)
                                .getFD()
                ));

                String line;

                // Each line becomes one item; duplicate lines collapse in the set.
                while ((line = reader.readLine()) != null) {
                    reportedItems.add(line);
                }

                setReportedItems(reportedItems);
                emitUpdate();
            } catch (IOException e) {
                Log.e(TAG, "Error reading reported items.", e);
            }
        });
    }

    /**
     * Opening with MODE_PRIVATE truncates the file, so each sync rewrites the full current set
     * from a locked copy.
     */
    private void sync() {
        mExecutors.getDiskIO().execute(() -> {
            try {
                BufferedWriter writer = new BufferedWriter(new FileWriter(
                        mApplicationContext
                                .openFileOutput(REPORTED_ITEMS_FILE_NAME, Context.MODE_PRIVATE)
                                .getFD()
                ));

                for (String item : getReportedItems()) {
                    writer.write(item);
                    writer.newLine();
                }

                writer.flush();
                writer.close();
            } catch (IOException e) {
                Log.e(TAG, "Error saving reported items.", e);
            }
        });
    }

    private void emitUpdate() {
        mBehaviorSubject.onNext(getReportedItems());
    }

    /**
     * Memory is updated and observers notified at once, while the file write runs later on the
     * disk executor.
     */
    public void add(String item) {
        addReportedItem(item);
        emitUpdate();
        sync();
    }

    public Observable<List<String>> observeReportedItems() {
        // Returns the subject itself, so each new subscriber first gets the most recent list.
        return mBehaviorSubject;
    }
}
