/* Stand-in for Compose's TextFieldValue under its shrunk name (textinput.FieldValue): compile-only, reached only from app.actions.SwitchFunction kind 15. */
package textinput;

import text.Segment;

public class FieldValue {
    public Segment annotated;
}
