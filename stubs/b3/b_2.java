/* Stand-in for a Compose shader-brush span under its shrunk name (b3.b_2: f the size state, d the brush): compile-only, reached only from app.actions.DispatchCallable kind 3. */
package b3;

public class b_2 {
    public final Cell f = new Cell();
    public final Brush d = new Brush();

    public static class Cell {
        public Object getValue() {
            return null;
        }
    }

    public static class Brush {
        public Object c;
    }
}
