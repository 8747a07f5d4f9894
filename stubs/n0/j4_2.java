/* Stand-in for a Compose material3 snackbar data under its shrunk name (n0.j4_2, b its continuation: z isActive, h resume): compile-only, reached only from app.actions.DispatchCallable kind 26. */
package n0;

public class j4_2 {
    public Cont b;

    public interface Cont {
        boolean z();

        void h(Object value);
    }
}
