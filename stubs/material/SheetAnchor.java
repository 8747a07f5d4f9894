/* Stand-in for Compose material3's sheet anchor value under its shrunk name (material.SheetAnchor): compile-only, reached only from app.actions.SwitchFunction kind 20. */
package material;

public class SheetAnchor {
}
