/* Stand-in for a Compose DisposableEffectResult lambda under its shrunk name (app.actions.KindDisposable): compile-only, reached only from app.actions.SwitchFunction kind 13. */
package app.actions;

public final class KindDisposable {
    public KindDisposable(int kind, Object captured) {
    }
}
