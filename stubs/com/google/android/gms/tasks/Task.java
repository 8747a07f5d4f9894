/* Stand-in for Google Play services' Task (play-services-tasks, served only as an Android library that this build can't take): a finished task, successful with its result or cancelled without one; success listeners run on the main thread. */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
    private final TResult result;

    /** A successful task with result, or a cancelled one when result is null. */
    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (result != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        }
        return this;
    }
}
