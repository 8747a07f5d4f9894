/*
 * Feeds pointer events into a two-axis velocity tracker, fits polynomials by least squares, and
 * attaches a lazily created listener holder to a view's tag. updateTracker resets both axis sample
 * buffers at a down event and appends every batched change and then the event itself while the
 * pointer is not released. It also discards the buffers on a release that follows a long pause.
 * fitLeastSquares builds powers of x, orthonormalises them by Gram-Schmidt into Q with an upper
 * triangular R, and solves R·c = Qᵀ·y by back substitution, with dotProduct serving both steps.
 */
package app.support;

import android.view.View;

import java.util.List;

import app.actions.TaggedDelegate;
import app.checks.Preconditions;
import app.geometry.TimeUtils;
import app.input.MotionEvents;
import app.input.PointerChange;
import app.pooling.PoolingListenerHolder;
import app.velocity.AxisState;
import app.velocity.VelocityState;
import kotlin.collections.EmptyList;
import pl.dalnotec.R;
import kotlin.collections.ArraysKt;

public abstract class TrackerMath {
    /**
     * Works on the VelocityState held as the delegate's target; its lastTimestamp carries the
     * previous event's time between calls, and the release gap is measured against it.
     */
    public static final void updateTracker(TaggedDelegate taggedDelegate, MotionInput motionInput, long offset) {
        VelocityState velocityState = (VelocityState) taggedDelegate.target;
        AxisState xAxisState = velocityState.xAxis;
        AxisState yAxisState = velocityState.yAxis;
        long timestamp = motionInput.timestamp;
        // A new gesture starts: drop all collected samples.
        if (MotionEvents.isDownEvent(motionInput)) {
            ArraysKt.fill(xAxisState.samples, null, 0, xAxisState.samples.length);
            xAxisState.count = 0;
            ArraysKt.fill(yAxisState.samples, null, 0, yAxisState.samples.length);
            yAxisState.count = 0;
            velocityState.lastTimestamp = 0L;
        }
        if (!MotionEvents.isUpEvent(motionInput)) {
            List list = motionInput.changes;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                PointerChange pointerChange = (PointerChange) list.get(i);
                // Each batched change is added ahead of the event's own sample at the end of the
                // loop.
                velocityState.addSample(pointerChange.timestamp, TimeUtils.toRelative(pointerChange.uptime, offset));
            }
            velocityState.addSample(timestamp, TimeUtils.toRelative(motionInput.uptime, offset));
        }
        // Release after a pause longer than 40 ms: the old samples are stale.
        if (MotionEvents.isUpEvent(motionInput) && timestamp - velocityState.lastTimestamp > 40L) {
            ArraysKt.fill(xAxisState.samples, null, 0, xAxisState.samples.length);
            xAxisState.count = 0;
            ArraysKt.fill(yAxisState.samples, null, 0, yAxisState.samples.length);
            yAxisState.count = 0;
            velocityState.lastTimestamp = 0L;
        }
        // This must run after the release check, which compares against the previous event's time:
        // a last time of 100 and a release at 150 give 50 > 40 and clear the buffers, while
        // assigning first would always make the gap 0.
        velocityState.lastTimestamp = timestamp;
    }

    /**
     * Sums products over first's length, so second must be at least as long or an index exception
     * is thrown.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int length = first.length;
        float f = 0.0f;
        for (int i = 0; i < length; i++) {
            f += first[i] * second[i];
        }
        return f;
    }

    /**
     * Returns the holder stored under the pooling tag, creating and storing one on first access so
     * later calls on the same view get the same instance.
     */
    public static final PoolingListenerHolder getPoolingListener(View view) {
        PoolingListenerHolder poolingListenerHolder = (PoolingListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (poolingListenerHolder == null) {
            poolingListenerHolder = new PoolingListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, poolingListenerHolder);
        }
        return poolingListenerHolder;
    }

    // Least-squares polynomial fit (degree at most 2) using a QR decomposition.
    public static final void fitLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
        if (sampleCount == 0) {
            Preconditions.fail("At least one point must be provided");
        }
        // The degree is min(2, sampleCount − 1): one sample gives a constant, two give a line, and
        // three or more give a parabola.
        int degree = 2;
        if (!(2 < sampleCount)) {
            degree = sampleCount - 1;
        }
        int size = degree + 1;
        // Each row holds the next power of x for every sample.
        float[][] powers = new float[size][];
        for (int row = 0; row < size; row++) {
            powers[row] = new float[sampleCount];
        }
        for (int i = 0; i < sampleCount; i++) {
            powers[0][i] = 1.0f;
            for (int row = 1; row < size; row++) {
                powers[row][i] = powers[row - 1][i] * x[i];
            }
        }
        float[][] orthonormal = new float[size][];
        for (int row = 0; row < size; row++) {
            orthonormal[row] = new float[sampleCount];
        }
        float[][] upper = new float[size][];
        for (int row = 0; row < size; row++) {
            upper[row] = new float[size];
        }
        // Gram-Schmidt orthonormalisation of the power rows.
        for (int row = 0; row < size; row++) {
            float[] current = orthonormal[row];
            float[] source = powers[row];
            System.arraycopy(source, 0, current, 0, sampleCount);
            for (int previousRow = 0; previousRow < row; previousRow++) {
                float[] previous = orthonormal[previousRow];
                float projection = dotProduct(current, previous);
                for (int i = 0; i < sampleCount; i++) {
                    current[i] -= previous[i] * projection;
                }
            }
            float norm = (float) Math.sqrt(dotProduct(current, current));
            // Clamping keeps the division finite when a power row depends linearly on earlier
            // ones, for example when all x are equal and the residual norm is zero. The residual
            // then stays zero, so its diagonal entry is 0 and back substitution gives that power 0.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverse = 1.0f / norm;
            for (int i = 0; i < sampleCount; i++) {
                current[i] *= inverse;
            }
            float[] upperRow = upper[row];
            for (int column = 0; column < size; column++) {
                // R[row][column] = q_row · power_column, with zeros below the diagonal.
                upperRow[column] = column < row ? 0.0f : dotProduct(current, powers[column]);
            }
        }
        // Back substitution into the upper triangular matrix.
        for (int row = degree; -1 < row; row--) {
            // For x={0,1} and y={1,3}, q1·y / R11 gives coefficients[1]=2, then (q0·y − R01·2) /
            // R00 gives coefficients[0]=1, so y = 1 + 2x; coefficients needs degree+1 slots,
            // lowest power first.
            float value = dotProduct(orthonormal[row], y);
            float[] upperRow = upper[row];
            int next = row + 1;
            if (next <= degree) {
                int column = degree;
                while (true) {
                    value -= upperRow[column] * coefficients[column];
                    if (column == next) {
                        break;
                    }
                    column--;
                }
            }
            coefficients[row] = upperRow[row] == 0.0f ? 0.0f : value / upperRow[row];
        }
    }
}
