/* Stand-in for Guava's RegularImmutableList (shaded into ML Kit) under an invented name (app.support.ArrayImmutableList; EMPTY the empty list): a list over an array. */
package app.support;

public final class ArrayImmutableList extends ImmutableList {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0]);

    private final Object[] elements;

    public ArrayImmutableList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.elements.length;
    }
}
