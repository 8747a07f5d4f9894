/* Stand-in for kotlin.collections.CollectionsKt.addAll under its shrunk name: hands on to kotlin-stdlib. */
package app.ui.handlers;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    public static boolean n(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }
}
