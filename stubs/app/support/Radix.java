/* Stand-in for kotlin.text.CharsKt.checkRadix under an invented name (app.support.Radix): hands on to kotlin-stdlib. */
package app.support;

public final class Radix {
    private Radix() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
