/* Stand-in for a SQLite statement under its shrunk name (q4.c_2): compile-only, as app.actions.ActionRouter's branches for it reach it. */
package q4;

public final class c_2 {
    public boolean P() {
        return false;
    }

    public long getLong(int column) {
        return 0L;
    }
}
