/*
 * A curve point in Jacobian coordinates (x, y, z) for NamedCurve's arithmetic; z = 0 is the point
 * at infinity. The last constructor argument is the merged class's kind.
 */
package app.actions;

public final class JacobianPoint {
    public final Object x;
    public final Object y;
    public final Object z;
    public final int kind;

    public JacobianPoint(Object x, Object y, Object z, int kind) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.kind = kind;
    }
}
