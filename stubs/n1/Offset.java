/* Stand-in for Compose ui-geometry's Offset under a readable alias (n1.Offset, the packed x/y pair): compile-only, reached only from app.ui.ActionLambda kind 1. */
package n1;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}
