/* Stand-in for Compose's text-field selection gesture under its shrunk name (selection.SelectionGesture): compile-only, reached only from app.actions.SwitchFunction kind 15. */
package selection;

import textinput.FieldValue;

public class SelectionGesture {
    public Object manager;

    public void updateSelection(FieldValue value, long position, boolean isStartOfSelection, SelectionAdjustment adjustment) {
    }
}
