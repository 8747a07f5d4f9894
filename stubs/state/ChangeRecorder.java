/* Stand-in for a Compose snapshot change recorder under its shrunk name (state.ChangeRecorder): compile-only, reached only from app.actions.SwitchFunction kind 26. */
package state;

public class ChangeRecorder {
    public void record(Object value) {
    }
}
