/* Stand-in for Compose foundation's legacy TextFieldState under its shrunk name (j0.g_2: x offset mapping, w whether it has focus, u the value, y the selection manager, v the owner of onValueChange): compile-only, reached only from app.ui.ScreenLambda kind 3. */
package j0;

public class g_2 {
    public Mapping x;
    public boolean w;
    public w2.v_2 u;
    public l0.w0_2 y;
    public Owner v;

    public interface Mapping {
        int a(int offset);
    }

    public static class Owner {
        public e8.c_2 v;
    }
}
