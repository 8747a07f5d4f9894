/* Stand-in for kotlin.text.StringsKt under its shrunk name: hands on to kotlin-stdlib. */
package n8;

import kotlin.text.StringsKt;

public final class q_2 {
    public static String k(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static boolean f(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase = true) */
    public static boolean g(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** replace(oldValue, newValue, ignoreCase = false) */
    public static String l(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
