/* Stand-in for Compose ui's Alignment.Horizontal under the readable alias the app's readable files use (g1.HorizontalAlignment ≡ g1.g_2): a sub-type of the shrunk one. */
package g1;

public interface HorizontalAlignment extends g_2 {
}
