/* Stand-in for a Jetpack Compose ui token under its shrunk name (release.f0_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package release;

public final class f0_2 {
    public static final float a = 0f;
}
