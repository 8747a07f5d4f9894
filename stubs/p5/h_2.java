/* Stand-in for Google datatransport's TransportRuntime under its shrunk name (p5.h_2: b initialize, a getInstance, c newFactory): compile-only, plain defaults. */
package p5;

import android.content.Context;

public final class h_2 {
    private static final h_2 instance = new h_2();

    public static void b(Context context) {
    }

    public static h_2 a() {
        return instance;
    }

    public Object c(n5.a_2 destination) {
        return null;
    }
}
