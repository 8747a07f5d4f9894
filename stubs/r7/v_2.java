/* Stand-in for kotlin.collections.EmptyMap under its shrunk name (r7.v_2.d): hands on to kotlin-stdlib's empty map. */
package r7;

import java.util.Map;

public final class v_2 {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();
}
