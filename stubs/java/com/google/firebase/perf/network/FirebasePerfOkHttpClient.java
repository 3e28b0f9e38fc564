package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Stand-in for Firebase Performance's OkHttp wrapper: hands the call on to OkHttp's own enqueue,
 * measuring nothing.
 */
public class FirebasePerfOkHttpClient {
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
