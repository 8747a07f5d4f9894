/* Stand-in for a Compose flow under its shrunk name (o0.m_2): compile-only, as app.actions.SuspendActionLambda collects it (b is collect). */
package o0;

import kotlinx.coroutines.flow.FlowCollector;

public class m_2 {
    public Object b(FlowCollector collector, Object continuation) {
        return null;
    }
}
