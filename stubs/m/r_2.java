/* Stand-in for Compose animation's ArcSpline.Arc under its shrunk name (m.r_2): compile-only, reached only from app.actions.TaggedDelegate tag 28. */
package m;

public class r_2 {
    public r_2(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
    }
}
