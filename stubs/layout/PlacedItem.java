/* Stand-in for Compose's Placeable under its shrunk name (layout.PlacedItem): compile-only, reached only from app.actions.SwitchFunction kind 16. */
package layout;

public class PlacedItem {
}
