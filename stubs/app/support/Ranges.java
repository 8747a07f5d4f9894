/* Stand-in for kotlin.ranges.RangesKt under an invented name: hands on to kotlin-stdlib. */
package app.support;

import kotlin.ranges.RangesKt;

public final class Ranges {
    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
