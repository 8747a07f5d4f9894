/* Stand-in for OkHttp's Http2Connection under its shrunk name (o9.p_2: z its writer, r a ping, b close with codes): compile-only, as app.actions.DispatchCallable and app.ui.MultiTask reach it. */
package o9;

import java.io.IOException;

public class p_2 {
    public final Writer z = new Writer();

    public void b(b_2 connectionCode, b_2 streamCode, IOException cause) {
    }

    public static class Writer {
        public void r(int payload1, int payload2, boolean ack) throws IOException {
        }
    }
}
