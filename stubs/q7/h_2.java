/* Stand-in for kotlin.LazyThreadSafetyMode under its shrunk name: hands on to kotlin-stdlib. */
package q7;

import kotlin.LazyThreadSafetyMode;

public final class h_2 {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
}
