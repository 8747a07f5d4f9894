/* Stand-in for kotlin.comparisons.ComparisonsKt under its shrunk name: a is compareValues. */
package r6;

import kotlin.comparisons.ComparisonsKt;

public final class p_2 {
    public static int a(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
