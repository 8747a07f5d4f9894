/* Stand-in for Compose runtime's persistent-map builder entries and keys views under their shrunk name (x0.e_2): compile-only, made by app.persistent.PersistentMapBuilder. */
package x0;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public class e_2 extends AbstractSet {
    public e_2(int kind, Object builder) {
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
