/* Stand-in for Compose runtime's ComposableLambdaImpl under its shrunk name (a1.k_2): runs its block with the composer it is called with; f, e and k call it with none, one or two leading arguments. */
package a1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class k_2 implements Function2<Object, Object, Object>, e8.f_2, e8.g_2 {
    public final int key;
    public final Object block;

    public k_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    public final Object f(Object composer, int changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public final Object e(Object first, Object composer, Object changed) {
        return ((Function3) block).invoke(first, composer, changed);
    }

    @Override
    public final Object k(Object first, Object second, Object composer, Object changed) {
        return ((Function4) block).invoke(first, second, composer, changed);
    }
}
