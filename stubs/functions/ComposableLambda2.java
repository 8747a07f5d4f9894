/* Stand-in for kotlin.jvm.functions.Function2 under its shrunk name (functions.ComposableLambda2): hands on to kotlin-stdlib. */
package functions;

import kotlin.jvm.functions.Function2;

public interface ComposableLambda2 extends Function2<Object, Object, Object> {
}
