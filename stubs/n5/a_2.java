/* Stand-in for Google datatransport's CCTDestination under its shrunk name (n5.a_2: e the instance, d the supported encodings): compile-only. */
package n5;

import java.util.Collections;
import java.util.Set;

public final class a_2 {
    public static final a_2 e = new a_2();
    public static final Set<Object> d = Collections.emptySet();
}
