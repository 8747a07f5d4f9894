/* Stand-in for a Jetpack Compose material3 token under its shrunk name (n0.g2_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package n0;

public final class g2_2 {
    public static final float a = 0f;
}
