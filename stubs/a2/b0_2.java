/* Stand-in for Compose material's ripple state layer under its shrunk name (a2.b0_2): compile-only, as app.card.MultiDispatchLambda fills and reads it (d the live interactions, e the one last handled). */
package a2;

public class b0_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
