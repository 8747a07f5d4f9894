/* Stand-in for kotlin.text.CharsKt.isWhitespace under its readable name app.support.CharUtils.isIgnored: hands on to kotlin-stdlib. */
package app.support;

import kotlin.text.CharsKt;

public final class CharUtils {
    public static boolean isIgnored(char c) {
        return CharsKt.isWhitespace(c);
    }
}
