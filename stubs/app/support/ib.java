/* Stand-in for kotlin.collections.CollectionsKt.listOf under its shrunk name: hands on to kotlin-stdlib. */
package app.support;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ib {
    public static List f(Object element) {
        return CollectionsKt.listOf(element);
    }
}
