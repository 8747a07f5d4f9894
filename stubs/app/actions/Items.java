/* Stand-in for a Compose item list under an invented name (app.actions.Items, data the items): compile-only, reached only from app.actions.TaggedDelegate.transformLayoutItems. */
package app.actions;

public final class Items {
    public final int kind;
    public final Object data;
    public final Items source;

    public Items(int kind, Object data, Items source) {
        this.kind = kind;
        this.data = data;
        this.source = source;
    }
}
