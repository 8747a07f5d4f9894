/* Stand-in for Compose ui-unit's Constraints under its shrunk name (d3.a_2, a the packed value): compile-only, reached only from app.ui.ActionLambdas' measure blocks. */
package d3;

public final class a_2 {
    public final long a;

    public a_2(long value) {
        this.a = value;
    }
}
