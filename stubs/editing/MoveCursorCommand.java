/* Stand-in for Compose's MoveCursorCommand under its shrunk name (editing.MoveCursorCommand): compile-only, reached only from app.ui.handlers.SwitchLambda kind 8. */
package editing;

public class MoveCursorCommand implements EditCommand {
}
