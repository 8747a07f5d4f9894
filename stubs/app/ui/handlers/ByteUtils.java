/* Stand-in for kotlin.collections.ArraysKt.copyOfRange under its shrunk name: hands on to kotlin-stdlib. */
package app.ui.handlers;

import kotlin.collections.ArraysKt;

public final class ByteUtils {
    public static String toHex(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    public static java.util.List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static byte[] copyOfRange(int from, int to, byte[] array) {
        return ArraysKt.copyOfRange(array, from, to);
    }
}
