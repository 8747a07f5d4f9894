/* Stand-in for a Jetpack Compose coroutine dispatcher holder under its shrunk name (q8.e0_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package q8;

public final class e0_2 {
    public static final x8.e_2 a = null;
}
