/* Stand-in for Compose ui-graphics' Color companion under its shrunk name (n1.s_2): g is Transparent. */
package n1;

public final class s_2 {
    public static final long g = 0L;
}
