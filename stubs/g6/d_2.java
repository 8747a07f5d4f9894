/* Stand-in for a Play services client under its shrunk name (g6.d_2, q getService): compile-only, reached only from app.actions.TaggedDelegate's accept. */
package g6;

public class d_2 {
    public Object q() {
        return null;
    }
}
