/* Stand-in for kotlin.text.StringsKt (trim, split) under its readable name strings.StringUtils: hands on to kotlin-stdlib. */
package strings;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** split(delimiters) as split$default; the int is its default mask, so ignoreCase and limit keep their defaults. */
    public static List split(CharSequence text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
