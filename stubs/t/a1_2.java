/* Stand-in for Compose foundation-layout's LayoutWeightElement under its shrunk name (t.a1_2): a plain modifier value. */
package t;

public final class a1_2 implements g1.q_2 {
    public final float weight;
    public final boolean fill;

    public a1_2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
