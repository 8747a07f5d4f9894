/* Stand-in for Compose ui-text's TextStyle under its shrunk name (r2.n0_2): a plain value that Text is given and does not use. */
package r2;

public class n0_2 extends TextStyle {
}
