/* Stand-in for Compose's geometry Offset under its shrunk name (geometry.Position): compile-only, reached only from release.SyncLambda. */
package geometry;

public final class Position {
    public long packed;
}
