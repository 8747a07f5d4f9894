/* Stand-in for Compose material3's MaterialTheme under its shrunk name (n0.j1_2): b runs its content with the given colour scheme provided as LocalColorScheme (n0.d0_2.a); a is a local that only app.signature.ProviderFactory names. */
package n0;

public final class j1_2 {
    public static final q0.k2_2 a = null;

    public static void b(c0_2 colorScheme, Object shapes, Object typography, a1.k_2 content, q0.e0_2 composer, int changed) {
        java.util.Map<Object, Object> provided = composer.provided;
        boolean had = provided.containsKey(d0_2.a);
        Object before = provided.get(d0_2.a);
        provided.put(d0_2.a, colorScheme);
        try {
            content.f(composer, 0);
        } finally {
            if (had) {
                provided.put(d0_2.a, before);
            } else {
                provided.remove(d0_2.a);
            }
        }
    }
}
