/* Stand-in for Compose's PointerInputChange under its shrunk name (pointer.PointerChange): compile-only, reached only from app.actions.SwitchFunction kind 15/app.actions.SwitchFunction kind 24. */
package pointer;

public class PointerChange {
    public long position;

    public void consume() {
    }
}
