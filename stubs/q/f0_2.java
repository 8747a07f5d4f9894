/* Stand-in for a Compose gestures holder under its shrunk name (q.f0_2.a): compile-only, reached only from app.actions.SuspendTask. */
package q;

public final class f0_2 {
    public static final Object a = null;
}
