/*
 * Stand-in for Compose runtime's top-level functions under their shrunk names (q0.p_2): y is
 * Updater.set (only the measure policy is used), u is Updater.update, z updateChangedFlags, r
 * mutableStateOf, e and f LaunchedEffect with one and two keys, d DisposableEffect with two keys;
 * p is the context's monotonic frame clock (compile-only).
 */
package q0;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class p_2 {
    public static void y(Object setter, Object value, e0_2 composer) {
        if (setter == g2.f_2.f) {
            composer.setPolicy(value);
        }
    }

    public static void u(e0_2 composer, Object block) {
    }

    public static int z(int flags) {
        return flags;
    }

    public static e1_2 r(Object value) {
        return new e1_2(value);
    }

    public static void e(Function2 block, Object key, e0_2 composer) {
        effect(block, new Object[]{key}, composer);
    }

    public static void f(Object key1, Object key2, Function2 block, e0_2 composer) {
        effect(block, new Object[]{key1, key2}, composer);
    }

    public static void d(Object key1, Object key2, Function1 effect, e0_2 composer) {
    }

    /** Starts block in the composition's scope the first time and whenever a key changes. */
    private static void effect(Function2 block, Object[] keys, e0_2 composer) {
        Object slot = composer.L();
        if (slot instanceof Effect && Arrays.equals(((Effect) slot).keys, keys)) {
            return;
        }
        if (slot instanceof Effect) {
            ((Effect) slot).job.cancel(null);
        }
        composer.g0(new Effect(keys, composer.host.launch(block)));
    }

    private static final class Effect {
        final Object[] keys;
        final Job job;

        Effect(Object[] keys, Job job) {
            this.keys = keys;
            this.job = job;
        }
    }

    public static FrameClock p(CoroutineContext context) {
        return null;
    }

    public interface FrameClock {
        Object a(Function1 onFrame, Object continuation);
    }
}
