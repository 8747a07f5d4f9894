/* Stand-in for Compose's SaveableHolder under its shrunk name (saveable.SaveableHolder): compile-only, reached only from app.actions.SwitchFunction kind 5. */
package saveable;

public class SaveableHolder {
    public SaveableRegistry registry;
}
