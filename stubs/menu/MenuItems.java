/* Stand-in for Compose's text context-menu item builder under its shrunk name (menu.MenuItems): compile-only, reached only from app.actions.SwitchFunction kind 9/app.actions.SwitchFunction kind 10/app.actions.SwitchFunction kind 11. */
package menu;

public class MenuItems {
}
