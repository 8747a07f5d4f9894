/* Stand-in for Compose's Shadow under its shrunk name (graphics.ShadowSpec): compile-only, reached only from app.actions.ScreenLambda default case. */
package graphics;

public class ShadowSpec {
    public long color;
    public long offset;
    public float blurRadius;
}
