/* Stand-in for Compose's TextRange under its shrunk name (text.PackedRange): compile-only, reached only from app.actions.ScreenLambda case 28. */
package text;

public final class PackedRange {
    public long packed;
}
