/* Stand-in for a Compose effect slot with its disposable handle under its shrunk name (runtime.EffectSlot): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package runtime;

public class EffectSlot {
    public Handle handle;

    public interface Handle {
        default void release() {
        }
    }
}
