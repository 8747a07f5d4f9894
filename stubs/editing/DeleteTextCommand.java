/* Stand-in for one of Compose's delete EditCommands (BackspaceCommand or DeleteSurroundingTextInCodePointsCommand) under its shrunk name (editing.DeleteTextCommand): compile-only, reached only from app.ui.handlers.SwitchLambda kind 8. */
package editing;

public class DeleteTextCommand implements EditCommand {
}
