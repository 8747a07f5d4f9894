/*
 * Read-only random-access List base: subclasses supply size and get, and search, equality,
 * hashing, iteration and sub-views are all computed through those two calls. Every mutating List
 * method here throws UnsupportedOperationException.
 */
package app.support;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    @Override
    public int copyIntoArray(Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object value) {
        return indexOf(value) >= 0;
    }

    @Override
    public ImmutableList subList(int startIndex, int endIndex) {
        // Valid ranges satisfy 0 <= start <= end <= size. A full-length range returns this list
        // itself and an empty range returns the shared EMPTY list, so only proper sub-ranges
        // allocate an ImmutableSubList view.
        IndexChecks.checkPositionIndexes(startIndex, endIndex, size());
        int subListSize = endIndex - startIndex;
        if (subListSize == size()) {
            return this;
        }
        if (subListSize == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, startIndex, subListSize);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        List list = (List) o;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Sizes are already known to be equal, so random-access lists are compared by index; null
        // matches only null, and identical references match without calling equals.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object element1 = get(i);
                Object element2 = list.get(i);
                if (element1 != element2 && (element1 == null || !element1.equals(element2))) {
                    return false;
                }
            }
            return true;
        }
        // Other lists are walked with paired iterators instead of indexed get.
        IndexedListIterator iterator = listIterator(0);
        Iterator otherIterator = list.iterator();
        while (iterator.hasNext()) {
            if (!otherIterator.hasNext()) {
                return false;
            }
            Object element1 = iterator.next();
            Object element2 = otherIterator.next();
            if (element1 != element2 && (element1 == null || !element1.equals(element2))) {
                return false;
            }
        }
        return !otherIterator.hasNext();
    }

    @Override
    public final IndexedListIterator listIterator(int index) {
        int size = size();
        // index may equal size, the position just past the end; any value outside 0..size throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex(index, size, "index"));
        } else if (isEmpty()) {
            // An empty list only gets here with index 0, so one shared empty iterator serves every
            // empty instance.
            return EMPTY_ITERATOR;
        } else {
            return new IndexedListIterator(this, index);
        }
    }

    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(ArrayImmutableList.EMPTY, 0);

    @Override
    public final int hashCode() {
        int hashCode = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            // Standard List hash: for element hashes 2 and 3, 31*1+2 = 33, then 31*33+3 = 1026.
            // Every element must be non-null here.
            hashCode = 31 * hashCode + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object target) {
        // null is never found, which fits elements being non-null.
        if (target == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object target) {
        if (target == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

}
