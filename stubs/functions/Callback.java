/* Stand-in for kotlin.jvm.functions.Function1 under its shrunk name (functions.Callback): hands on to kotlin-stdlib. */
package functions;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1 {
}
