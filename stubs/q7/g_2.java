/* Stand-in for kotlin.Lazy under its shrunk name (g_2): hands on to kotlin-stdlib. */
package q7;

import kotlin.Lazy;

public interface g_2 extends Lazy {
}
