/* Stand-in for a Compose pointer-input calculation result under its shrunk name (a2.a0_2): compile-only, reached only from app.actions.TaggedDelegate.transformLayoutItems. */
package a2;

public class a0_2 {
    public int a;
    public int b_3;
    public int c;
    public int d;
    public boolean e;
    public Object f;
    public Object g;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
}
