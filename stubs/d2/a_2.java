/* Stand-in for Compose ui's internal throw helpers under their shrunk name (d2.a_2.b throwIllegalStateException): compile-only, reached only from framework branches. */
package d2;

public final class a_2 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
