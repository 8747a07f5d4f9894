/* Stand-in for kotlinx.coroutines.flow.internal.NullSurrogateKt under its shrunk name (u8.c_2.b is NULL): hands on to kotlinx-coroutines. */
package u8;

public final class c_2 {
    public static final Object b = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
}
