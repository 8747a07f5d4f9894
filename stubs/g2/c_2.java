/* Stand-in for Compose ui's node update block type under its shrunk name (g2.c_2). */
package g2;

public final class c_2 {
}
