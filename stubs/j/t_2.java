/* Stand-in for androidx.collection's SparseArrayCompat DELETED marker under its shrunk name (j.t_2.a): compile-only, reached only from app.actions.TaggedDelegate. */
package j;

public final class t_2 {
    public static final Object a = new Object();
}
