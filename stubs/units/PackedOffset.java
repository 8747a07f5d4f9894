/* Stand-in for Compose's IntOffset under its shrunk name (units.PackedOffset): compile-only, reached only from app.actions.SwitchFunction kind 19. */
package units;

public final class PackedOffset {
    public long packed;
}
