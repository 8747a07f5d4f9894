/* Stand-in for Compose foundation-layout's precondition helper under its shrunk name (u.a_2.a: throws IllegalArgumentException with the message). */
package u;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
