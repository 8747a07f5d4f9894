/* Stand-in for Play services' TaskCompletionSource under its shrunk name (w6.f_2, a its task, e setResult): compile-only, reached only from app.actions.TaggedDelegate's accept. */
package w6;

public class f_2 {
    public final Task a = new Task();

    public static class Task {
        public void e(Object result) {
        }
    }
}
