/* Stand-in for Compose's Recomposer.State under its shrunk name (state.RunnerState): compile-only, reached only from app.actions.SwitchFunction kind 27. */
package state;

public enum RunnerState {
    ShutDown,
    ShuttingDown
}
