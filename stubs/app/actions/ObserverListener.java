/* Stand-in for a Compose text-drag stop/cancel callback under an invented name (app.actions.ObserverListener): compile-only, reached only from app.actions.SuspendTask. */
package app.actions;

public final class ObserverListener {
    public ObserverListener(EffectState observer, int kind) {
    }
}
