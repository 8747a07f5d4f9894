/* Stand-in for a Compose transition phase under its shrunk name (transitions.TransitionPhase): compile-only, reached only from app.ui.effects.IndexedFunction1. */
package transitions;

public class TransitionPhase {
    public int state;
}
