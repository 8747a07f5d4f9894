/* Stand-in for Compose's CommitTextCommand under its shrunk name (editing.CommitText): compile-only, reached only from app.ui.handlers.SwitchLambda kind 8. */
package editing;

import text.Segment;

public class CommitText implements EditCommand {
    public Segment annotated;
    public int newCursorPosition;
}
