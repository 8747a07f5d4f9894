/* Stand-in for kotlin.collections.CollectionsKt.listOf under its shrunk name (app.support.ValueArrays): hands on to kotlin-stdlib. */
package app.support;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ValueArrays {
    public static List toList(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
