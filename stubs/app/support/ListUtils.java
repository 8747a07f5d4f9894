/* Stand-in for kotlin.collections.CollectionsKt.listOf(element) under an invented name: hands on to kotlin-stdlib. */
package app.support;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
