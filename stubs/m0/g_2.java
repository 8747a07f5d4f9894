/* Stand-in for Compose material's ripple defaults under their shrunk name (m0.g_2): compile-only; a is the default state-layer spec that app.card.MultiDispatchLambda starts from. */
package m0;

public final class g_2 {
    public static final app.ui.effects.k1_2 a = null;
}
