/* Stand-in for a Compose pointer-event trigger under its shrunk name (app.actions.Trigger): compile-only, reached only from app.actions.SwitchFunction kind 24. */
package app.actions;

public class Trigger {
    public void fire() {
    }
}
