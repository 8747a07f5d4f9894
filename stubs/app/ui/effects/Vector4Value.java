/* Stand-in for Compose animation's AnimationVector4D under its shrunk name (app.ui.effects.Vector4Value): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package app.ui.effects;

public class Vector4Value {
    public float v1;
    public float v2;
    public float v3;
    public float v4;
}
