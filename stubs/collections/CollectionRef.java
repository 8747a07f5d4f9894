/* Stand-in for kotlin.collections.AbstractCollection under its shrunk name (collections.CollectionRef): hands on to kotlin-stdlib. */
package collections;

import kotlin.collections.AbstractCollection;

public abstract class CollectionRef extends AbstractCollection {
}
