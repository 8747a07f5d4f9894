/* Stand-in for Compose animation's FloatAnimationSpec under its shrunk name (m.z_2): compile-only, reached only from app.actions.TaggedDelegate. */
package m;

public interface z_2 {
}
