/* Stand-in for a Jetpack Compose foundation state under its shrunk name (o.j1_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package o;

public final class j1_2 {
    public final int a;

    public j1_2(int a) {
        this.a = a;
    }
}
