/* Stand-in for Compose runtime's Composer companion under its shrunk name (q0.j_2): a is Composer.Empty, what an unused remember slot holds. */
package q0;

public final class j_2 {
    public static final c_2 a = new c_2();
}
