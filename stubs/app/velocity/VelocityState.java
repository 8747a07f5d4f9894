/* Stand-in for Compose's VelocityTracker under an invented name (app.velocity.VelocityState: xAxis, yAxis, lastTimestamp, addSample is addPosition): compile-only, reached only from app.support.TrackerMath, which has no caller; plain defaults. */
package app.velocity;

public class VelocityState {
    public final AxisState xAxis = new AxisState();
    public final AxisState yAxis = new AxisState();
    public long lastTimestamp;

    public void addSample(long timeMillis, long position) {
    }
}
