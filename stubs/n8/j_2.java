/* Stand-in for kotlin.text.StringsKt under its shrunk name: hands on to kotlin-stdlib. */
package n8;

import kotlin.text.StringsKt;

public final class j_2 {
    public static CharSequence K(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean y(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split with the caller's default-argument mask: bit 1 ignoreCase, bit 2 limit. */
    public static java.util.List H(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String D(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static void F(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }
}
