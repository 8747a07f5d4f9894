/* Stand-in for kotlinx.coroutines.flow.StateFlowKt under its shrunk name: b is MutableStateFlow. */
package t8;

public final class z_2 {
    public static <T> i0_2<T> b(T value) {
        return new i0_2<>(value);
    }
}
