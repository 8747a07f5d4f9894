/* Stand-in for a Jetpack Compose ui value under its shrunk name (d3.f_2): compile-only, reached from app.signature.ProviderFactory's default-value kinds. */
package d3;

public final class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
