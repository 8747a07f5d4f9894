/* Stand-in for Compose's pointer VelocityTracker under its shrunk name (b2.b_2: a, b the x and y trackers, b calculateVelocity): compile-only, reached only from app.actions.TaggedDelegate tag 3. */
package b2;

public class b_2 {
    public final Axis a = new Axis();
    public final Axis b = new Axis();

    public static class Axis {
        public float b(float maximumVelocity) {
            return 0f;
        }
    }
}
