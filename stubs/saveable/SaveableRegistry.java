/* Stand-in for Compose's SaveableStateRegistry under its shrunk name (saveable.SaveableRegistry): compile-only, reached only from app.actions.SwitchFunction kind 5. */
package saveable;

public class SaveableRegistry {
    public boolean canBeSaved(Object value) {
        return false;
    }
}
