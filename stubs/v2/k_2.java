/* Stand-in for Compose ui-text's FontWeight under its shrunk name (v2.k_2, h a constant weight of the companion): a plain value that the stand-in Text does not use. */
package v2;

public final class k_2 {
    public static final k_2 h = new k_2(600);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}
