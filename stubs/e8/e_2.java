/* Stand-in for kotlin.jvm.functions.Function2 under its shrunk name (f is invoke). */
package e8;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
