/* Stand-in for Compose ui's node property setter type under its shrunk name (g2.d_2). */
package g2;

public final class d_2 {
}
