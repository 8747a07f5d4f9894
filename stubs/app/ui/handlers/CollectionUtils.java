/* Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under its readable name app.ui.handlers.CollectionUtils.mapCapacity: hands on to kotlin-stdlib. */
package app.ui.handlers;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static int mapCapacity(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
