/* Stand-in for Compose material3's app-bar file under its shrunk name (n0.s_2): b is TopAppBar, a row running the navigation icon, the title and the actions (in a row scope), each where given; a is a local that only app.signature.ProviderFactory names. */
package n0;

public final class s_2 {
    public static final q0.s_2 a = null;

    public static void b(a1.k_2 title, Object modifier, a1.k_2 navigationIcon, a1.k_2 actions, float expandedHeight,
            Object windowInsets, c6_2 colors, q0.e0_2 composer, int changed, int defaults) {
        android.widget.LinearLayout bar = new android.widget.LinearLayout(composer.context());
        bar.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        composer.nest(bar, () -> {
            if (navigationIcon != null) {
                navigationIcon.f(composer, 0);
            }
            title.f(composer, 0);
            if (actions != null) {
                actions.e(t.TopAppBarScope.INSTANCE, composer, 0);
            }
        });
    }
}
