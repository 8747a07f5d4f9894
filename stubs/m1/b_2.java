/* Stand-in for Compose ui's Offset under its shrunk name (m1.b_2): compile-only; a is the packed value, d subtracts two packed offsets. */
package m1;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }

    public static long d(long first, long second) {
        return 0L;
    }
}
