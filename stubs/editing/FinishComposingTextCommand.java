/* Stand-in for Compose's FinishComposingTextCommand under its shrunk name (editing.FinishComposingTextCommand): compile-only, reached only from app.ui.handlers.SwitchLambda kind 8. */
package editing;

public class FinishComposingTextCommand implements EditCommand {
}
