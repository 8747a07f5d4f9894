/* Stand-in for Compose's Recomposer under its shrunk name (state.EffectRunner): compile-only, reached only from app.actions.SwitchFunction kind 27. */
package state;

import flow.ObservableValue;
import kotlinx.coroutines.Job;

public class EffectRunner {
    public Object stateLock;
    public Job runnerJob;
    public ObservableValue runnerState;
    public Object workContinuation;
    public Throwable closeCause;
}
