/* Stand-in for Compose's Velocity helpers under their shrunk name (d3.q_2: b x, c y, f toString of a packed velocity): compile-only, reached only from app.actions.TaggedDelegate. */
package d3;

public final class q_2 {
    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String f(long packed) {
        return "(" + b(packed) + ", " + c(packed) + ") px/sec";
    }
}
