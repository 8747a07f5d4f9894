/* Stand-in for kotlin.collections.CollectionsKt.listOf under its shrunk name (collections.Tuples): hands on to kotlin-stdlib. */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Tuples {
    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
