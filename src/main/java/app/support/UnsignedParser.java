/*
 * Parses a decimal string into an unsigned 32-bit (s_2) or 64-bit (u_2) value and returns null,
 * instead of throwing, on empty input, a bare or non-plus sign, any non-digit, or a value past the
 * unsigned range. Both methods accept an optional leading '+', then multiply-and-add per digit.
 * Overflow is caught by two guards: a coarse limit check before multiplying and a wrap-around
 * check after adding.
 */
package app.support;

import q7.s_2;
import q7.u_2;
import kotlin.text.CharsKt;

public abstract class UnsignedParser {
    public static final s_2 parseUIntOrNull(String str) {
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char charAt = str.charAt(0);
        int index;
        // Any first char below '0' must be a sign, and only '+' followed by at least one digit is
        // accepted, so "-5" and "+" both give null.
        if (charAt < '0') {
            index = 1;
            if (length == 1 || charAt != '+') {
                return null;
            }
        } else {
            index = 0;
        }
        // 0xFFFFFFFF / 36, the limit for the largest radix
        int limit = 119304647;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // limit starts at the radix-36 bound. The first time result passes it, limit is
            // narrowed once to 0xFFFFFFFF/10 = 429496729 and checked again. Once narrowed, any
            // further excess returns null through the inner test.
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                limit = Integer.divideUnsigned(-1, 10);
                if (Integer.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            int shifted = result * 10;
            result = digit + shifted;
            // The addition can wrap past 2^32. For "4294967296": 429496729*10 = 4294967290, plus 6
            // wraps to 0, which is below shifted, so the result is null, while "4294967295" fits.
            if (Integer.compareUnsigned(result, shifted) < 0) {
                return null;
            }
            index++;
        }
        return new s_2(result);
    }

    public static final u_2 parseULongOrNull(String str) {
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        char charAt = str.charAt(0);
        if (charAt < '0') {
            index = 1;
            if (length == 1 || charAt != '+') {
                return null;
            }
        }
        long radix = 10;
        long result = 0L;
        // 0xFFFFFFFFFFFFFFFF / 36, the limit for the largest radix
        long limit = 512409557603043100L;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                // The narrowed bound is 0xFFFFFFFFFFFFFFFF/10 = 1844674407370955161. Any larger
                // accumulated value cannot take another digit.
                limit = Long.divideUnsigned(-1L, radix);
                if (Long.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            long shifted = result * radix;
            result = (digit & 4294967295L) + shifted;
            if (Long.compareUnsigned(result, shifted) < 0) {
                return null;
            }
            index++;
        }
        return new u_2(result);
    }
}
