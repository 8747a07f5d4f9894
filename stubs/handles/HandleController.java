/* Stand-in for Compose's text-field handle controller under its shrunk name (handles.HandleController): compile-only, reached only from app.actions.SwitchFunction kind 13. */
package handles;

public class HandleController {
}
