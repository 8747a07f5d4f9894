/* Stand-in for R8-merged no-argument lambdas under their shrunk name (a2.d_2(kind, ...); kind 7 is the bounds provider that app.support.AncestorVisitor hands to BringIntoViewParent): compile-only, returns nothing. */
package a2;

public final class d_2 implements e8.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        return null;
    }
}
