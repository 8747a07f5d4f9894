/* Stand-in for Compose foundation's RoundedCornerShape under its shrunk name (z.e_2.a): a plain shape value. */
package z;

public final class e_2 {
    public static n1.g0_2 a(float radius) {
        return new n1.g0_2() {
        };
    }
}
