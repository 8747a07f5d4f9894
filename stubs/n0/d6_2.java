/* Stand-in for Compose material3's TopAppBar defaults under their shrunk name (n0.d6_2): a is a height, a plain value. */
package n0;

public final class d6_2 {
    public static final float a = 64f;
}
