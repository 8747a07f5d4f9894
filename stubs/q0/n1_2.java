/* Stand-in for Compose runtime's RecomposeScopeImpl under its shrunk name (q0.n1_2): d takes the restart lambda, which this stand-in never needs, since every pass runs the whole content. */
package q0;

public final class n1_2 {
    public Object d;
}
