/* Stand-in for Compose animation's FloatSpringSpec under its shrunk name (m.a0_2): compile-only, reached only from app.actions.TaggedDelegate tag 29. */
package m;

public class a0_2 implements z_2 {
    public a0_2(float dampingRatio, float stiffness, float visibilityThreshold) {
    }
}
