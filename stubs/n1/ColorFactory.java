/* Stand-in for Compose ui-geometry's Offset(x, y) factory under a readable alias (n1.ColorFactory.Offset: the two floats' bits packed in a long): compile-only, reached only from app.ui.ActionLambda kind 1. */
package n1;

public final class ColorFactory {
    public static long Offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
