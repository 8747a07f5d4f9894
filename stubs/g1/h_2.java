/* Stand-in for Compose ui's Alignment.Vertical under its shrunk name (g1.h_2): a plain value. */
package g1;

public interface h_2 {
}
