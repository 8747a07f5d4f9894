/* Stand-in for androidx.collection's SparseArrayCompat under its shrunk name (j.s_2: e keys, f values, g size, b put, c remove): compile-only, reached only from app.actions.TaggedDelegate. */
package j;

public class s_2 {
    public int[] e;
    public Object[] f;
    public int g;

    public s_2(int initialCapacity) {
        this.e = new int[initialCapacity];
        this.f = new Object[initialCapacity];
    }

    public s_2() {
        this(10);
    }

    public void b(int key, Object value) {
    }

    public void c(int key) {
    }
}
