/* Stand-in for a Compose pointer-input saved entry under its shrunk name (a2.z_2: a width, b measured value, c progress flag): compile-only, reached only from app.actions.TaggedDelegate.transformLayoutItems. */
package a2;

public class z_2 {
    public final int a;
    public final int b;
    public final boolean c;

    public z_2(int a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
