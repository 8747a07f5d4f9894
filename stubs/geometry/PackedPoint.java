/* Stand-in for Compose's Offset under its shrunk name (geometry.PackedPoint): compile-only, reached only from app.actions.SwitchFunction kind 25. */
package geometry;

public final class PackedPoint {
    public long packed;

    public PackedPoint(long packed) {
    }
}
