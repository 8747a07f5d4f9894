/* Stand-in for Compose's DeleteSurroundingTextCommand under its shrunk name (editing.DeleteSurroundingCommand): compile-only, reached only from app.ui.handlers.SwitchLambda kind 8. */
package editing;

public class DeleteSurroundingCommand implements EditCommand {
}
