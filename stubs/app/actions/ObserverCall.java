/* Stand-in for a Compose text-drag move callback under an invented name (app.actions.ObserverCall): compile-only, reached only from app.actions.SuspendTask. */
package app.actions;

public final class ObserverCall {
    public ObserverCall(int kind, EffectState observer) {
    }
}
