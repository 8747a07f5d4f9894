/* Stand-in for Compose ui-graphics' Shape under its shrunk name (n1.g0_2): a plain value. */
package n1;

public interface g0_2 {
}
