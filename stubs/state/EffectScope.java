/* Stand-in for Compose's DisposableEffectScope under its shrunk name (state.EffectScope): compile-only, reached only from app.actions.SwitchFunction kind 13. */
package state;

public class EffectScope {
}
