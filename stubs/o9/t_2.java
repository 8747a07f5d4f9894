/* Stand-in for OkHttp's Http2Reader under its shrunk name (o9.t_2: b reads the next frame for a handler): compile-only, reached only from app.ui.MultiTask variant 2. */
package o9;

import java.io.Closeable;

public class t_2 implements Closeable {
    public boolean b(boolean requireSettings, Object handler) {
        return false;
    }

    @Override
    public void close() {
    }
}
