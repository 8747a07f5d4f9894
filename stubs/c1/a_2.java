/* Stand-in for Compose runtime's composeImmediateRuntimeError under its shrunk name (c1.a_2.a): compile-only, reached only from app.actions.TaggedDelegate tag 15. */
package c1;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
