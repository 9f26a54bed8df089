// Stand-in for Google Play services' Task: one that has already succeeded with its result, which
// each listener receives on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    /**
     * Ignores activity; Play services unregisters the listener when it stops.
     */
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
