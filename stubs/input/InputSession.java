/* Stand-in for Compose's TextInputSession under its shrunk name (input.InputSession): compile-only, reached only from app.actions.SwitchFunction kind 14. */
package input;

import textinput.EditCommand;

public class InputSession {
    public void update(EditCommand command) {
    }
}
