/* Stand-in for Compose ui's ComposeUiNode setters under the readable alias the app's readable files use (g2.NodeUpdaters ≡ g2.f_2): the same setter objects, so q0.Updaters.set (≡ q0.p_2.y) recognises the measure policy. */
package g2;

public final class NodeUpdaters {
    public static final NodeConstructor constructor = new NodeConstructor();
    public static final d_2 setMeasurePolicy = f_2.f;
    public static final d_2 setDensity = f_2.e;
    public static final d_2 setCompositeHash = f_2.g;
    public static final c_2 initBlock = f_2.h;
    public static final d_2 setModifier = f_2.d;
}
