/* Stand-in for Material3's buttons under the readable aliases the app's readable files use (n0.Surface): surfaceCard ≡ Button n0.t_2.b, surface ≡ TextButton n0.t_2.k, iconButton ≡ IconButton n0.t_2.e. */
package n0;

/**
 * Forwards every call unchanged to n0.t_2. There, iconButton's enabled is ignored and the button
 * stays clickable, unlike Material3's IconButton, which turns off when enabled is false.
 */
public final class Surface {
    public static void surfaceCard(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, a1.k_2 content, q0.e0_2 composer,
            int changed, int defaults) {
        t_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    public static void surface(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, a1.k_2 content, q0.e0_2 composer, int changed, int defaults) {
        t_2.k(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    public static void iconButton(int changed, a1.k_2 content, e8.a_2 onClick, Object modifier, Object colors,
            Object interactionSource, q0.e0_2 composer, boolean enabled) {
        t_2.e(changed, content, onClick, modifier, colors, interactionSource, composer, enabled);
    }
}
