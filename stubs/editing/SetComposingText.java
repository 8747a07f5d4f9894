/* Stand-in for Compose's SetComposingTextCommand under its shrunk name (editing.SetComposingText): compile-only, reached only from app.ui.handlers.SwitchLambda kind 8. */
package editing;

import text.Segment;

public class SetComposingText implements EditCommand {
    public Segment annotated;
    public int newCursorPosition;
}
