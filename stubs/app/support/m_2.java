/* Stand-in for kotlin.io.ByteStreamsKt.copyTo under its shrunk name: hands on to kotlin-stdlib. */
package app.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class m_2 {
    public static long a(InputStream in, OutputStream out) throws IOException {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
