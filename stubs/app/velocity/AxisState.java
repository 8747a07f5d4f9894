/* Stand-in for Compose's VelocityTracker1D under an invented name (app.velocity.AxisState: samples its ring of data points, count its index): compile-only, reached only from app.support.TrackerMath, which has no caller. */
package app.velocity;

public class AxisState {
    public final Object[] samples = new Object[20];
    public int count;
}
