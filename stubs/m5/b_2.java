/* Stand-in for Google datatransport's Encoding under its shrunk name (m5.b_2(name) is Encoding.of): compile-only. */
package m5;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
