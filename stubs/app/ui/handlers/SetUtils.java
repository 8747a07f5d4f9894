/* Stand-in for kotlin.collections.SetsKt.setOf under its readable name app.ui.handlers.SetUtils: hands on to kotlin-stdlib. */
package app.ui.handlers;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetUtils {
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
