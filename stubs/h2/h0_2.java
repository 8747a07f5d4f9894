/* Stand-in for Compose ui's Android CompositionLocals under their shrunk name (h2.h0_2): a LocalConfiguration, b LocalContext, c LocalResources; each defaults to the value of the host's context. */
package h2;

public final class h0_2 {
    public static final q0.k2_2 a = new q0.k2_2(() -> q0.e0_2.current.context().getResources().getConfiguration());
    public static final q0.k2_2 b = new q0.k2_2(() -> q0.e0_2.current.context());
    public static final q0.k2_2 c = new q0.k2_2(() -> q0.e0_2.current.context().getResources());
}
