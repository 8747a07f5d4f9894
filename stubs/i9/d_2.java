/* Stand-in for OkHttp's Util.closeQuietly under its shrunk name (i9.d_2.b): closes, ignoring failures. */
package i9;

import java.io.Closeable;

public final class d_2 {
    public static void b(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
