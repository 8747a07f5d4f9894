/* Stand-in for kotlin.collections.ArraysKt.copyInto (byte arrays) under its shrunk name: hands on to kotlin-stdlib. */
package app.ui.handlers;

import kotlin.collections.ArraysKt;

public final class l_2 {
    public static byte[] f(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
