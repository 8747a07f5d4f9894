/* Stand-in for Compose ui's Alignment.Horizontal under its shrunk name (g1.g_2): a plain value. */
package g1;

public interface g_2 {
}
