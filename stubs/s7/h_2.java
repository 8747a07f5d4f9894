/* Stand-in for the persistent-map builder values view under its shrunk name (s7.h_2): compile-only, made by app.persistent.PersistentMapBuilder. */
package s7;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

public class h_2 extends AbstractCollection {
    public h_2(int kind, Object builder) {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
