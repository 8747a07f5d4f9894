/* Stand-in for Compose runtime's precondition failures under its shrunk name (state.StateErrors): compile-only, reached only from app.actions.SwitchFunction kind 28. */
package state;

public final class StateErrors {
    public static void fail(String message) {
    }
}
