/* Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException under its shrunk name (u8.a_2): the real class is final, so this one mirrors it (a CancellationException carrying the collector that threw it). */
package u8;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public final transient Object a;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.a = owner;
    }
}
