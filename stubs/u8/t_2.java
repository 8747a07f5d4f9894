/* Stand-in for kotlinx.coroutines.flow.internal.NopCollector under its shrunk name (u8.t_2): d hands on to the real collector that drops every value. */
package u8;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.NopCollector;

public final class t_2 {
    public static final FlowCollector d = NopCollector.INSTANCE;
}
