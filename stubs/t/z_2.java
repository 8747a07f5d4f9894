/* Stand-in for Compose foundation-layout's FillElement under its shrunk name (t.z_2): a plain modifier value. */
package t;

public final class z_2 implements g1.q_2 {
}
