/* Stand-in for a Jetpack Compose lifecycle owner under its shrunk name (g4.g_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package g4;

public class g_2 {
    public Object a(Object continuation) {
        return null;
    }
}
