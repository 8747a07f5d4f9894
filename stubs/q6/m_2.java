/* Stand-in for kotlin.io.ByteStreamsKt.readBytes under its shrunk name: hands on to kotlin-stdlib. */
package q6;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final class m_2 {
    public static long a(InputStream in, java.io.OutputStream out) throws IOException {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static byte[] d(InputStream in) throws IOException {
        return ByteStreamsKt.readBytes(in);
    }
}
