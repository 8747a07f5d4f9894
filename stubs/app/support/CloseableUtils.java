/* Stand-in for kotlin.io.CloseableKt.closeFinally under an invented name: hands on to kotlin-stdlib. */
package app.support;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseableUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
