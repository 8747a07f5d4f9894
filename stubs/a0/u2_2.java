/* Stand-in for an R8-merged holder under its shrunk name (a0.u2_2: e a SharedPreferences, open an in-memory SQLite driver call): compile-only, reached only from app.actions.DispatchCallable kinds 7 and 18; the app's install id is made by app.actions.AffinePoint tag 8. */
package a0;

public class u2_2 {
    public Object e;

    public Object open(String fileName) {
        return null;
    }
}
