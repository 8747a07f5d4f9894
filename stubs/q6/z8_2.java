/* Stand-in for kotlin.ranges.RangesKt.coerceIn under its shrunk name: hands on to kotlin-stdlib. */
package q6;

import kotlin.ranges.RangesKt;

public final class z8_2 {
    public static int c(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
