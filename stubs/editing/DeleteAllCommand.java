/* Stand-in for Compose's DeleteAllCommand under its shrunk name (editing.DeleteAllCommand): compile-only, reached only from app.ui.handlers.SwitchLambda kind 8. */
package editing;

public class DeleteAllCommand implements EditCommand {
}
