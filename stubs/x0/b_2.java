/* Stand-in for Compose runtime's PersistentHashMap under its shrunk name (x0.b_2): compile-only; d is its trie root, e its size. */
package x0;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public class b_2 extends AbstractMap {
    public i_2 d;
    public int e;

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
