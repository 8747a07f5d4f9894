/* Stand-in for Compose ui-text's TextRange factory under its shrunk name (r2.e0_2.b: start and end packed in a long): compile-only, reached only from app.ui.ScreenLambda kind 3. */
package r2;

public final class e0_2 {
    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
