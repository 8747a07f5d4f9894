/* Stand-in for Compose's FlingCalculator under its shrunk name (l.e_2): compile-only, reached only from app.actions.TaggedDelegate tag 25. */
package l;

public class e_2 {
    public e_2(float friction, d3.c_2 density) {
    }
}
