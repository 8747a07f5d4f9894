/* Stand-in for Compose ui's MeasurePolicy under its shrunk name (e2.s0_2): a plain value; a box's policy (t.l_2.d) makes its node stack like a column. */
package e2;

public class s0_2 {
}
