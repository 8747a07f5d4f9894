/* Stand-in for a Compose pointer-input gesture function under its shrunk name (app.support.oa.b): compile-only, reached only from app.actions.SuspendTask. */
package app.support;

public final class oa {
    public static Object b(Object scope, Object block) {
        return null;
    }
}
