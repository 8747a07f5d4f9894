/* Stand-in for kotlin.collections.ArraysKt under its shrunk name: hands on to kotlin-stdlib. */
package r7;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    public static byte[] m(int from, int to, byte[] array) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    public static String u(byte[] array, Function1 transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }

    public static List w(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List b(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static Object s(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) for long arrays. */
    public static long[] i(long[] array, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(array, destination, destinationOffset, startIndex, endIndex);
    }
}
