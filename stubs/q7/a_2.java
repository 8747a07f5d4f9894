/* Stand-in for kotlin.LazyKt under its shrunk name: hands on to kotlin-stdlib. */
package q7;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    /** ResultKt.createFailure, boxed as the stand-in l_2 that callers test for. */
    public static Object b(Throwable exception) {
        return new l_2(exception);
    }

    public static g_2 c(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        Lazy lazy = LazyKt.lazy(mode, initializer);
        return new g_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** ExceptionsKt.addSuppressed */
    public static void a(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
