/* Stand-in for Compose's Velocity(x, y) packing under its shrunk name (q6.j0_2.a): compile-only, reached only from app.actions.TaggedDelegate. */
package q6;

public final class j0_2 {
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
