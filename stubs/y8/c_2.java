/* Stand-in for kotlinx.coroutines.sync.MutexImpl under its shrunk name (y8.c_2: k the owner-field updater, b unlock): hands on to kotlinx-coroutines' Mutex; reached only from app.ui.ScreenLambda kind 7 (a lock's cancellation handler). */
package y8;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class c_2 {
    public static final AtomicReferenceFieldUpdater<c_2, Object> k =
            AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");

    public volatile Object owner;
    public final Mutex mutex = MutexKt.Mutex(false);

    public void b(Object owner) {
        mutex.unlock(owner);
    }
}
