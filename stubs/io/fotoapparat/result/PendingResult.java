/*
 * Stand-in for Fotoapparat's PendingResult (io.fotoapparat.result), which no registry serves: a
 * result handed to its callback on the main looper.
 */
package io.fotoapparat.result;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class PendingResult<T> {
    private final T value;

    PendingResult(T value) {
        this.value = value;
    }

    /** The callback's own return value is ignored, so any Function1 taking a T is accepted. */
    public void whenAvailable(Function1<? super T, ?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(value));
    }
}
