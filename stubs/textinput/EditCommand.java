/* Stand-in for Compose's text EditCommand under its shrunk name (textinput.EditCommand): compile-only, reached only from app.actions.SwitchFunction kind 14. */
package textinput;

public class EditCommand {
}
