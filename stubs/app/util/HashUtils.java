/* Stand-in for the Firebase / ML Kit encoder helpers that R8 merged under the name app.util.HashUtils (bind, wrap, newNode, install: the field-descriptor builders the encoder singletons build on class load; toThrowable: the error their encode throws): compile-only, plain defaults. Not the app's own util.HashUtils. */
package app.util;

public final class HashUtils {
    private HashUtils() {
    }

    public static Object bind(Class<?> type, Object value) {
        return value;
    }

    public static Object newNode(Class<?> type, Object value) {
        return value;
    }

    public static Object wrap(Object node, int level) {
        return node;
    }

    public static void install(Object node) {
    }

    public static RuntimeException toThrowable(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }
}
