/* Stand-in for Compose's StateFlow.collectAsState under its shrunk name (app.support.j0_2.b): a state that reads the flow's current value, and the composition recomposes whenever the flow emits. */
package app.support;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class j0_2 {
    public static q0.v0_2 b(StateFlow flow, q0.e0_2 composer) {
        composer.host.observe(flow);
        Object slot = composer.L();
        if (!(slot instanceof FlowState) || ((FlowState) slot).flow != flow) {
            slot = new FlowState(flow);
            composer.g0(slot);
        }
        return (q0.v0_2) slot;
    }

    static final class FlowState implements q0.v0_2 {
        final StateFlow flow;

        FlowState(StateFlow flow) {
            this.flow = flow;
        }

        @Override
        public Object getValue() {
            return flow.getValue();
        }

        @Override
        public void setValue(Object value) {
            ((MutableStateFlow) flow).setValue(value);
        }
    }
}
