/* Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its shrunk name (flow.ObservableValue): hands on to a real one; update is StateFlowImpl.updateState, a set. */
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ObservableValue {
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(null);

    public void update(Object expected, Object value) {
        flow.setValue(value);
    }
}
