/* Stand-in for Compose material3's draggable-anchors entry under its shrunk name (material.AnchorEntry): compile-only, reached only from app.actions.SwitchFunction kind 20. */
package material;

public class AnchorEntry {
    public Object anchor;
}
