/* Stand-in for kotlin.ranges.IntProgression under its shrunk name: first (d), last (e) and step (f); iterates through kotlin-stdlib. */
package k8;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

public class b_2 implements Iterable<Integer> {
    public final int d;
    public final int e;
    public final int f;

    public b_2(int first, int last, int step) {
        this.d = first;
        this.e = last;
        this.f = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return IntProgression.Companion.fromClosedRange(d, e, f).iterator();
    }
}
