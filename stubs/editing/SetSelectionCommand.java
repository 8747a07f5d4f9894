/* Stand-in for Compose's SetSelectionCommand under its shrunk name (editing.SetSelectionCommand): compile-only, reached only from app.ui.handlers.SwitchLambda kind 8. */
package editing;

public class SetSelectionCommand implements EditCommand {
}
