/* Stand-in for Compose foundation-layout's Arrangement under its shrunk name (t.f_2): a plain value, spacing in dp. */
package t;

public final class f_2 {
    public final float spacing;

    public f_2(float spacing) {
        this.spacing = spacing;
    }
}
