/* Stand-in for Compose ui's node constructor type under its shrunk name (g2.e_2). */
package g2;

public final class e_2 {
}
