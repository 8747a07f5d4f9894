/* Stand-in for com.google.common.util.concurrent.ListenableFuture (guava, as WorkManager uses it) under its shrunk name: not served, plain. */
package h3;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface l_2<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
