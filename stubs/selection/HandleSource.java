/* Stand-in for Compose's text-field handle position source under its shrunk name (selection.HandleSource): compile-only, reached only from app.actions.SwitchFunction kind 0. */
package selection;

public class HandleSource {
    public long position() {
        return 0L;
    }
}
