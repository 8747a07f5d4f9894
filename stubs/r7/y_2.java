/* Stand-in for kotlin.collections.MapsKt.mapOf under its shrunk name (r7.y_2.c, over the q7.j_2 pair stand-in): hands on to kotlin-stdlib. */
package r7;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class y_2 {
    /** Typed as the one caller (request headers) needs it. */
    public static Map<String, String> c(q7.j_2... pairs) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
        for (q7.j_2 pair : pairs) {
            map.put((String) pair.d, (String) pair.e);
        }
        return map;
    }
}
