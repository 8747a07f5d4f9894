/* Stand-in for kotlin.jvm.functions.Function0 under its shrunk name: hands on to kotlin-stdlib. */
package functions;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
}
