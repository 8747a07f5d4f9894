/* Stand-in for kotlin.Lazy under its shrunk name. */
package q7;

import kotlin.Lazy;

public interface o_2 extends Lazy {
}
