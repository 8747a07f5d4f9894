/* Stand-in for kotlin.ranges.RangesKt.coerceIn under an invented name: hands on to kotlin-stdlib. */
package app.support;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    public static long coerceIn(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
