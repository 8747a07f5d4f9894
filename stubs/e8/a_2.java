/* Stand-in for kotlin.jvm.functions.Function0 under its shrunk name: hands on to kotlin-stdlib. */
package e8;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
