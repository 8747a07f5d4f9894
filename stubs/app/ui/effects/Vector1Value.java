/* Stand-in for Compose animation's AnimationVector1D under its shrunk name (app.ui.effects.Vector1Value): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package app.ui.effects;

public class Vector1Value {
    public float value;
}
