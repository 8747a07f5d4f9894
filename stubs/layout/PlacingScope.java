/* Stand-in for Compose's Placeable.PlacementScope under its shrunk name (layout.PlacingScope): compile-only, reached only from app.actions.SwitchFunction kind 16. */
package layout;

public class PlacingScope {
    public static void place(PlacingScope scope, PlacedItem item, int x, int y) {
    }
}
