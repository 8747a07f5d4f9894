/* Stand-in for kotlin.collections.CollectionsKt under its shrunk name: hands on to kotlin-stdlib. */
package r7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    /** joinToString with the default-argument mask of its caller: bit 0 separator, bit 1 prefix, bit 2 postfix, bit 5 transform. */
    public static String w(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static ArrayList z(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    public static java.util.Set K(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List C(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List D(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static Object x(List list) {
        return CollectionsKt.last(list);
    }
}
