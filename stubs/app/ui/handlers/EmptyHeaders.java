/* Stand-in for kotlin.collections.EmptyMap (emptyMap()) under its readable name app.ui.handlers.EmptyHeaders: hands on to kotlin-stdlib. */
package app.ui.handlers;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyHeaders {
    public static final Map EMPTY = MapsKt.emptyMap();
}
