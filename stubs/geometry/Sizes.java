/* Stand-in for Compose's Size helpers (minDimension) under its shrunk name (geometry.Sizes): compile-only, reached only from app.actions.SwitchFunction kind 22. */
package geometry;

public final class Sizes {
    public static float minDimension(long size) {
        return 0.0F;
    }
}
