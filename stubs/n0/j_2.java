/* Stand-in for a Jetpack Compose material3 token under its shrunk name (n0.j_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package n0;

public final class j_2 {
    public static final float a = 0f;
}
