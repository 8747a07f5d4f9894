/* Stand-in for Compose ui-unit's IntSize under its shrunk name (d3.l_2, the packed width and height): compile-only, reached only from app.ui.ScreenLambda kind 4. */
package d3;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }
}
