/* Stand-in for Compose's text context-menu state under its shrunk name (contextmenu.MenuState): compile-only, reached only from app.actions.SwitchFunction kind 9. */
package contextmenu;

import menu.MenuItems;

public class MenuState {
    public void build(MenuItems items, Object platformValue) {
    }
}
