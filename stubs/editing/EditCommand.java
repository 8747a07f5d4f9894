/* Stand-in for Compose's text-input EditCommand under its shrunk name (editing.EditCommand): compile-only, reached only from app.ui.handlers.SwitchLambda kind 8. */
package editing;

public interface EditCommand {
}
