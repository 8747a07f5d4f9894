/* Stand-in for a Compose material3 state holder under its shrunk name (a0.l1_2, d its value): compile-only, reached only from app.actions.DispatchCallable kind 0. */
package a0;

public class l1_2 {
    public Object d() {
        return null;
    }
}
