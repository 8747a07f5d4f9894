/* Stand-in for a Compose text-drag start callback under an invented name (app.actions.ObserverHandler): compile-only, reached only from app.actions.SuspendTask. */
package app.actions;

public final class ObserverHandler {
    public ObserverHandler(EffectState observer, int kind) {
    }
}
