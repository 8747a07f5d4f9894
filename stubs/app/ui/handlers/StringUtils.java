/* Stand-in for kotlin.collections.CollectionsKt under an invented name: hands on to kotlin-stdlib. */
package app.ui.handlers;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class StringUtils {
    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
