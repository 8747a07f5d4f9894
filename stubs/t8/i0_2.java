/* Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its shrunk name: hands on to a real one; h and i set the value. */
package t8;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Wraps a real MutableStateFlow built at construction and hands each overridden member on to it;
 * h, i and b are extra entry points, and i sets the value regardless of expected.
 */
public final class i0_2<T> implements MutableStateFlow<T> {
    public final MutableStateFlow<T> flow;

    public i0_2(T value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    public final void h(T value) {
        flow.setValue(value);
    }

    public final void i(Object expected, T value) {
        flow.setValue(value);
    }

    @Override
    public T getValue() {
        return (T) flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    /** collect under its shrunk name. */
    public final Object b(FlowCollector collector, Object continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }
}
