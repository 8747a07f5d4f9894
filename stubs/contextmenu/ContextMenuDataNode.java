/* Stand-in for Compose's TextContextMenuDataNode under its shrunk name (contextmenu.ContextMenuDataNode): compile-only, reached only from app.actions.SwitchFunction kind 11. */
package contextmenu;

import menu.MenuItems;
import nodes.TraversableNode;

public class ContextMenuDataNode implements TraversableNode {
    public MenuItems items;
}
