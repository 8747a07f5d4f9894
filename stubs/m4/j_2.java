/* Stand-in for a Compose text-layout value under its shrunk name (m4.j_2): compile-only, sorted by app.card.SortComparator's framework modes. */
package m4;

public final class j_2 {
    public Comparable a;
}
