/* Stand-in for Compose's text context-menu modifier node under its shrunk name (contextmenu.ContextMenuNode): compile-only, reached only from app.actions.SwitchFunction kind 9. */
package contextmenu;

public class ContextMenuNode {
    public MenuState menuState;
}
