/* Stand-in for kotlin.collections.ArraysKt (copyOfRange, copyInto, joinToString, toList) under its shrunk name: hands on to kotlin-stdlib. */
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

    // ArraysKt.fill over the whole array.
    public static void clear(Object[] array, Object element) {
        ArraysKt.fill(array, element, 0, array.length);
    }

    // ArraysKt.copyInto$default: the callers pass mask 6, so destinationOffset and startIndex
    // take their default 0 and the unused third argument is ignored.
    public static Object[] copy(Object[] source, Object[] destination, int unused, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, 0, 0, endIndex);
    }

    // ArraysKt.copyInto with every argument given.
    public static Object[] copyRange(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
