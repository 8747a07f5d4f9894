/* Stand-in for kotlin.collections.CollectionsKt (listOf, listOfNotNull, throwIndexOverflow) under its shrunk name: hands on to kotlin-stdlib. */
package app.support;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ib {
    public static List f(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List h(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static void k() {
        CollectionsKt.throwIndexOverflow();
    }
}
