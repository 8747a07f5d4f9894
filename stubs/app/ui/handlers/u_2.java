/* Stand-in for kotlin.collections.EmptyList under its shrunk name: hands on to kotlin-stdlib. */
package app.ui.handlers;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class u_2 {
    public static final List d = CollectionsKt.emptyList();
}
