/* Stand-in for kotlin.text.StringsKt.split under its shrunk name (strings.Texts): hands on to kotlin-stdlib. */
package strings;

import java.util.List;

import kotlin.text.StringsKt;

public final class Texts {
    /** split with the default-argument mask of its caller: ignoreCase and limit keep their defaults. */
    public static List split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
