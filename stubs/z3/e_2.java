/* Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner under its shrunk name (z3.e_2.a): compile-only, reached only from app.support.LifecycleEffects, which has no caller. */
package z3;

public final class e_2 {
    public static final Object a = new Object();

    private e_2() {
    }
}
