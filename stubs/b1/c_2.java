/* Stand-in for a Compose runtime managed-values store under its shrunk name (b1.c_2): compile-only, reached only from app.actions.TaggedDelegate tag 15. */
package b1;

public class c_2 {
    public boolean e;
    public boolean f;

    public void a() {
    }
}
