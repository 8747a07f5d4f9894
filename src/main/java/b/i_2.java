/*
 * String joins shared by the HTML fragments.
 */
package b;

public final class i_2 {
    public static String k(String first, String second) {
        return first + second;
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    // The Firebase / ML Kit encoder library's helpers, which R8 merged into this class (the
    // ThrowingHandler singletons call them); plain defaults: r, t build a field descriptor, z
    // installs it, h is the error an encode throws.
    public static Object r(Class<?> type, Object value) {
        return value;
    }

    public static Object t(Object node, int level) {
        return node;
    }

    public static void z(Object node) {
    }

    public static RuntimeException h(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }
}
