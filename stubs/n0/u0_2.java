/* Stand-in for a Compose material3 ripple value provider under its shrunk name (n0.u0_2): compile-only, as app.card.MultiDispatchLambda's ripple branch reaches it. */
package n0;

public class u0_2 {
    public Object a() {
        return null;
    }
}
