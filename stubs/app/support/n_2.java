/* Stand-in for kotlin.io.CloseableKt.closeFinally under its shrunk name: hands on to kotlin-stdlib. */
package app.support;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class n_2 {
    public static void b(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
