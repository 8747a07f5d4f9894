/* Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under its shrunk name: hands on to kotlin-stdlib. */
package r7;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static int l(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
