/* Stand-in for the Compose delete-surrounding-text command under its shrunk name (w2.e_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package w2;

public final class e_2 {
    public final int a;
    public final int b;

    public e_2(int before, int after) {
        this.a = before;
        this.b = after;
    }
}
