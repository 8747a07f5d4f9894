/* Stand-in for Compose's boxed Size under its shrunk name (m1.e_2: a the packed value, c isEmpty): compile-only, reached only from app.actions.DispatchCallable kind 3. */
package m1;

public class e_2 {
    public long a;

    public static boolean c(long packed) {
        return false;
    }
}
