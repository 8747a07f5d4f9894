/* Stand-in for Compose's TextFieldSelectionManager under its shrunk name (selection.FieldSelectionManager): compile-only, reached only from app.actions.SwitchFunction kind 15. */
package selection;

import app.actions.TextLayoutState;
import textinput.FieldValue;

public class FieldSelectionManager {
    public TextLayoutState layoutState;

    public boolean isEditable() {
        return false;
    }

    public FieldValue currentValue() {
        return null;
    }
}
