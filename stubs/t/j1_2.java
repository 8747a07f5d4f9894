/* Stand-in for Compose foundation-layout's PaddingValuesImpl under its shrunk name (t.j1_2): start, top, end and bottom in dp. */
package t;

public final class j1_2 implements PaddingValues {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public j1_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    @Override
    public float getTop() {
        return b;
    }

    @Override
    public float getBottom() {
        return d;
    }
}
