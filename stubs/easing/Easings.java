/* Stand-in for Compose animation's easings (FastOutSlowInEasing as standard) under its shrunk name (easing.Easings): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package easing;

public final class Easings {
    public static final Object standard = new Object();
}
