/* Stand-in for androidx.collection's MutableLongList under its shrunk name (j.b0_2: a content, b size): compile-only, reached only from app.actions.TaggedDelegate tag 8. */
package j;

public class b0_2 {
    public long[] a;
    public int b;

    public b0_2(int initialCapacity) {
        this.a = new long[initialCapacity];
    }

    public b0_2() {
        this(16);
    }
}
