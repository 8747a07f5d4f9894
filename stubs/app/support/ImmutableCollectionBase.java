/* Stand-in for Guava's ImmutableCollection (shaded into ML Kit) under an invented name (app.support.ImmutableCollectionBase): a read-only collection; copyIntoArray is what app.support.ImmutableList overrides. */
package app.support;

import java.util.AbstractCollection;

public abstract class ImmutableCollectionBase extends AbstractCollection {
    public int copyIntoArray(Object[] target) {
        int i = 0;
        for (Object element : this) {
            target[i++] = element;
        }
        return i;
    }
}
