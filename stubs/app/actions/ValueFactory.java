/* Stand-in for a kotlinx-serialization descriptor factory under its shrunk name (app.actions.ValueFactory): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package app.actions;

public final class ValueFactory {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }
}
