/* Stand-in for a kotlin.ranges coerceIn under its shrunk name (app.support.h7_2.b(min, max, value)): hands on to kotlin-stdlib; reached only from app.actions.DispatchCallable kind 25. */
package app.support;

import kotlin.ranges.RangesKt;

public final class h7_2 {
    public static int b(int minimumValue, int maximumValue, int value) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
