/* Stand-in for kotlin.collections.ArraysKt.toList under its shrunk name (collections.ArrayConversions): hands on to kotlin-stdlib. */
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayConversions {
    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
